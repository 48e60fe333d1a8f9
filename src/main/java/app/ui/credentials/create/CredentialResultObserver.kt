/*
 * Reacts to the credential editor's action results: on success it picks a message by action and by
 * whether the editor is editing, shows it as a snackbar and closes the screen; on error it only
 * shows a toast.
 */
package app.ui.credentials.create

import android.widget.Toast
import androidx.lifecycle.Observer
import app.crypto.UiHelper
import app.model.CredentialAction
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity
import core.common.data.state.Resource
import app.extensions.Extensions

/**
 * Shows the result of saving or removing a credential, then closes the editor.
 */
class CredentialResultObserver(private val activity: CreateCredentialsActivity) :
    Observer<Resource<CredentialAction>> {

    override fun onChanged(resource: Resource<CredentialAction>?) {
        // Other states, and a null resource, match no branch and do nothing.
        when (resource) {
            is Resource.Success -> {
                // Any action other than DELETE counts as a save, e.g. an insert while isEditing is
                // true shows the updated message.
                val message = when (resource.data) {
                    CredentialAction.DELETE -> R.string.credential_remove_success
                    else -> if (activity.isEditing) {
                        R.string.credential_updated_success
                    } else {
                        R.string.credential_added_success
                    }
                }
                UiHelper.helper.showSnackbar(activity.getString(message), activity)
                activity.finishCurrentActivity()
            }
            is Resource.Error -> {
                Extensions.showToast(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
            }
        }
    }
}
