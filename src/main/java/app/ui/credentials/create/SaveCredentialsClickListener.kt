/*
 * Handles the save tap on the credential create and edit screen. Once the activity's
 * validateInputs passes, it disables the save button and encrypts the username, password and hint
 * with the activity's mEncrypt. It then stamps the current time and passes one Credential to the
 * view model's repository. In edit mode it updates the activity's mCredential in place, otherwise
 * it builds a new one, and the keyboard is hidden last.
 */
package app.ui.credentials.create

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.data.notes.Credential

import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity

class SaveCredentialsClickListener(val activity: CreateCredentialsActivity) : View.OnClickListener{

    override fun onClick(view: View?) {

        if (activity.validateInputs()) {
            // Disabled before any work starts, so a repeated tap cannot submit the same credential
            // twice.
            activity.binding.buttonCreateCredentialsSave.isEnabled = false
            // sensitive fields are stored encrypted
            val passwordEncrypted = activity.mEncrypt.encrypt(activity.binding.editTextCreateCredentialsPassword.text.toString())
            val usernameEncrypted = activity.mEncrypt.encrypt(activity.binding.editTextCreateCredentialsUsername.text.toString())
            val hintEncrypted = activity.mEncrypt.encrypt(activity.binding.editTextCreateCredentialsHint.text.toString())
            // Milliseconds since the epoch as a decimal string.
            val currentTime = System.currentTimeMillis().toString()
            val title = activity.binding.editTextCreateCredentialsTitle.text.toString()
            // Editing mutates the object the activity holds, so the activity sees the new values.
            // Fields not assigned here keep their old values.
            val credential: Credential = if (activity.isEditing) {
                activity.mCredential.title = title
                activity.mCredential.username = usernameEncrypted
                activity.mCredential.password = passwordEncrypted
                activity.mCredential.type = activity.credentialType
                activity.mCredential.hint = hintEncrypted
                activity.mCredential.dateTime = currentTime
                activity.mCredential
            } else {
                // A new record passes null as its first constructor argument. The title, unlike
                // the other text fields, is stored unencrypted.
                Credential(null, activity.binding.editTextCreateCredentialsTitle.text.toString(), usernameEncrypted,
                    passwordEncrypted, activity.credentialType, hintEncrypted, currentTime)
            }
            // New and edited credentials both go through this same insertCredential call.
            activity.viewModel.repository.insertCredential(credential)
            try {
                val inputService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                val inputMethodManager = inputService as InputMethodManager
                // currentFocus!! throws when nothing has focus. The catch only prints that error,
                // and the credential handed over above is unaffected.
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
