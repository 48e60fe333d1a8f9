/*
 * Validates four fields of the credential editor as the user types. After each edit, a shared
 * watcher base calls a selector lambda on the activity's binding to get the edit text and its
 * surrounding layout. It then sets or clears the layout's error. Each subclass supplies only its
 * selector and its error string resource.
 */
package app.ui.credentials.create

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.databinding.ActivityCreateCredentialsBinding
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity
import com.google.android.material.textfield.TextInputLayout

/** Shows [error] under a field of the credential editor while it is empty, and clears it otherwise. */
open class EmptyFieldWatcher(
    private val activity: CreateCredentialsActivity,
    private val field: ActivityCreateCredentialsBinding.() -> Pair<EditText, TextInputLayout>,
    private val error: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The pair is read from activity.binding on every edit rather than stored, so it always
        // comes from the binding the activity currently holds.
        val (editText, layout) = activity.binding.field()
        // The check reads the edit text itself instead of s and leaves the emptiness rule to the
        // activity's hasText. A null error clears the message.
        layout.error = if (activity.hasText(editText.text)) null else activity.getString(error)
    }

    /**
     * Only the final text is checked, so this callback and the next one do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

class TitleTextWatcher(activity: CreateCredentialsActivity) : EmptyFieldWatcher(activity,
    { editTextCreateCredentialsTitle to textInputLayoutCredentialsTitle }, R.string.empty_title)

class UsernameTextWatcher(activity: CreateCredentialsActivity) : EmptyFieldWatcher(activity,
    { editTextCreateCredentialsUsername to textInputLayoutCredentialsUsername }, R.string.empty_username)

class PasswordTextWatcher(activity: CreateCredentialsActivity) : EmptyFieldWatcher(activity,
    { editTextCreateCredentialsPassword to textInputLayoutCredentialsPassword }, R.string.empty_password)

class HintTextWatcher(activity: CreateCredentialsActivity) : EmptyFieldWatcher(activity,
    { editTextCreateCredentialsHint to textInputLayoutCredentialsPasswordHint }, R.string.empty_hint)
