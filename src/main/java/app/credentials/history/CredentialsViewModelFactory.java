/*
 * Builds CredentialsViewModel instances for ViewModelProvider, passing the repository and
 * CompositeDisposable that the factory was constructed with.
 */
package app.credentials.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.remote.CredentialRepository;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsViewModelFactory implements ViewModelProvider.Factory {

    public final CredentialRepository repository;

    public final CompositeDisposable compositeDisposable;

    public CredentialsViewModelFactory(CredentialRepository credentialRepository,
                                            CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(credentialRepository, "credentialRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.repository = credentialRepository;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked, so the result is always a CredentialsViewModel cast to
        // T, and every model built here receives the same repository and CompositeDisposable
        // instances.
        return (T) new CredentialsViewModel(repository, compositeDisposable);
    }
}
