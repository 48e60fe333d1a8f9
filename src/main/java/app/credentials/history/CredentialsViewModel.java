/*
 * Gives the credentials history screen its state. On first access, credentialsState converts the
 * repository's credentials subject to LiveData by calling toLiveData with the CompositeDisposable
 * it was given. onCleared disposes that container when the ViewModel is destroyed.
 */
package app.credentials.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.notes.Credential;
import app.data.remote.CredentialRepository;

import core.common.data.state.Resource;

import app.extensions.Extensions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CredentialsViewModel extends ViewModel {

    public final CredentialRepository repository;

    public final CompositeDisposable compositeDisposable;

    public CredentialsViewModel(CredentialRepository credentialRepository, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(credentialRepository, "credentialRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.repository = credentialRepository;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Lazy, so the LiveData is built once on the first value access and the same instance is
     * returned afterwards; Kotlin's lazy synchronizes that first access by default.
     */
    public final Lazy<LiveData<Resource<List<? extends Credential>>>> credentialsState =
            LazyKt.lazy(new CredentialsStateSupplier());

    final class CredentialsStateSupplier extends Lambda<LiveData<Resource<List<? extends Credential>>>>
            implements Function0<LiveData<Resource<List<? extends Credential>>>> {
        CredentialsStateSupplier() {
            super(0);
        }

        @Override
        public final LiveData<Resource<List<? extends Credential>>> invoke() {
            return Extensions.toLiveData(repository.getCredentialsSubject(), compositeDisposable);
        }
    }

    @Override
    public void onCleared() {
        // dispose, unlike clear, leaves the container unusable: anything added to it later is
        // disposed at once.
        this.compositeDisposable.dispose();
    }
}
