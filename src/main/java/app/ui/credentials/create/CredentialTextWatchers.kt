package app.ui.credentials.create

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity
import com.google.android.material.textfield.TextInputLayout

/** Shows [error] under [layout] while [editText] is empty, and clears it otherwise. */
private fun CreateCredentialsActivity.showErrorIfEmpty(editText: EditText, layout: TextInputLayout, error: Int) {
    layout.error = if (hasText(editText.text)) null else getString(error)
}

/** Validates the title as it is typed. */
class TitleTextWatcher(private val activity: CreateCredentialsActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.showErrorIfEmpty(
            activity.binding.editTextCreateCredentialsTitle,
            activity.binding.textInputLayoutCredentialsTitle,
            R.string.empty_title
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** Validates the username as it is typed. */
class UsernameTextWatcher(private val activity: CreateCredentialsActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.showErrorIfEmpty(
            activity.binding.editTextCreateCredentialsUsername,
            activity.binding.textInputLayoutCredentialsUsername,
            R.string.empty_username
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** Validates the password as it is typed. */
class PasswordTextWatcher(private val activity: CreateCredentialsActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.showErrorIfEmpty(
            activity.binding.editTextCreateCredentialsPassword,
            activity.binding.textInputLayoutCredentialsPassword,
            R.string.empty_password
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** Validates the password hint as it is typed. */
class HintTextWatcher(private val activity: CreateCredentialsActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.showErrorIfEmpty(
            activity.binding.editTextCreateCredentialsHint,
            activity.binding.textInputLayoutCredentialsPasswordHint,
            R.string.empty_hint
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
