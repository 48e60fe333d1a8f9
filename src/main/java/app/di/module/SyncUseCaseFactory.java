/*
 * Builds a new app.data.repository.CredentialRepository from a RemoteDataSource, a Scheduler and a
 * CompositeDisposable, resolving the three providers in order on each get() call.
 */
package app.di.module;

import app.data.remote.RemoteDataSource;
import app.data.repository.CredentialRepository;

import com.base.core.rx.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class SyncUseCaseFactory implements Provider {
  public final DatabaseModule module;

  public final Provider<RemoteDataSource> remoteProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SyncUseCaseFactory(DatabaseModule module, Provider<RemoteDataSource> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    RemoteDataSource remote = remoteProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    Objects.requireNonNull(module);
    // This is the app.data.repository CredentialRepository, not the app.data.remote type that
    // DetailViewModelFactory and ItemListViewModelFactory accept, so this result cannot satisfy
    // their repository providers.
    return new CredentialRepository(remote, scheduler, compositeDisposable);
  }
}
