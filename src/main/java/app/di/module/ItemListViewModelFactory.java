/*
 * Builds a CredentialsViewModelFactory from the CredentialRepository and CompositeDisposable that
 * its providers yield, producing a new instance on every get() call.
 */
package app.di.module;

import app.credentials.history.CredentialsViewModelFactory;
import app.data.remote.CredentialRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class ItemListViewModelFactory implements Provider {
  public final DatabaseModule module;

  /**
   * Typed as the CredentialRepository in app.data.remote, not the one in app.data.repository that
   * SyncUseCaseFactory constructs.
   */
  public final Provider<CredentialRepository> credentialRepositoryProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemListViewModelFactory(DatabaseModule module,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    CredentialRepository repository = credentialRepositoryProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    // Throws NullPointerException if module is null, after both dependencies have been fetched.
    Objects.requireNonNull(module);
    return new CredentialsViewModelFactory(repository, compositeDisposable);
  }
}
