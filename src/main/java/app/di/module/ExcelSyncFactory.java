/*
 * Builds a new BackupRepository from a SettingsRemoteDataSource, a Scheduler and a
 * CompositeDisposable, resolving the three providers in constructor-argument order on each get()
 * call. Because the Provider type is raw, the result is returned as a plain Object with no element
 * type.
 */
package app.di.module;

import app.data.remote.SettingsRemoteDataSource;
import app.data.repository.BackupRepository;

import com.base.core.rx.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class ExcelSyncFactory implements Provider {
  public final SettingsModule module;

  public final Provider<SettingsRemoteDataSource> remoteProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExcelSyncFactory(SettingsModule module, Provider<SettingsRemoteDataSource> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    SettingsRemoteDataSource remote = remoteProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    Objects.requireNonNull(module);
    // Argument order matches the BackupRepository constructor: remote source, then scheduler, then
    // the disposable container.
    return new BackupRepository(remote, scheduler, compositeDisposable);
  }
}
