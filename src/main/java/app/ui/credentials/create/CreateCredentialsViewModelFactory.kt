/*
 * Creates a CreateCredentialsViewModel from the repository and the disposable container supplied
 * at construction.
 */
package app.ui.credentials.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.remote.CredentialRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * Creates the [CreateCredentialsViewModel].
 */
class CreateCredentialsViewModelFactory(
    private val repository: CredentialRepository,
    private val compositeDisposable: CompositeDisposable
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not examined: every request returns a CreateCredentialsViewModel.
        return CreateCredentialsViewModel(repository, compositeDisposable) as T
    }
}
