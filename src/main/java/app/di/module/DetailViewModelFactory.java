/*
 * Builds a CreateCredentialsViewModelFactory from a CredentialRepository and a
 * CompositeDisposable. On every get() call it pulls each one from its provider in that order and
 * constructs a new factory object.
 */
package app.di.module;

import app.ui.credentials.create.CreateCredentialsViewModelFactory;
import app.data.remote.CredentialRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailViewModelFactory implements Provider {
  public final DatabaseModule module;

  public final Provider<CredentialRepository> repositoryProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailViewModelFactory(DatabaseModule module,
      Provider<CredentialRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    CredentialRepository repository = repositoryProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    // The module check comes after both providers are called, so their work still happens when
    // module is null, before the NullPointerException.
    Objects.requireNonNull(module);
    return new CreateCredentialsViewModelFactory(repository, compositeDisposable);
  }
}
