package app.ui.credentials.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.notes.Credential
import app.data.remote.CredentialRepository
import app.model.CredentialAction
import core.common.data.state.Resource
import app.extensions.Extensions
import io.reactivex.disposables.CompositeDisposable

/**
 * [ViewModel] of the credential editor: saves through [repository] and reports the result.
 */
class CreateCredentialsViewModel(
    val repository: CredentialRepository,
    private val compositeDisposable: CompositeDisposable
) : ViewModel() {

    /** Result of the last insert or delete. */
    val credentials: LiveData<Resource<CredentialAction>> by lazy {
        // Built on first read, so only results published after that point are delivered.
        Extensions.toLiveData(repository.actionSubject, compositeDisposable)
    }

    fun deleteCredentials(credential: Credential) {
        repository.deleteCredential(credential)
    }

    override fun onCleared() {
        // Ends the subscription feeding credentials, along with any others in the composite.
        compositeDisposable.dispose()
    }
}
