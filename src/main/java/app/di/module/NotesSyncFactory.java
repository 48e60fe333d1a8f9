/*
 * Builds a new app.data.repository.NoteRepository from a NotesRemoteDataSource, a Scheduler and a
 * CompositeDisposable, asking each provider in turn on every get() call.
 */
package app.di.module;

import app.data.remote.NotesRemoteDataSource;
import app.data.repository.NoteRepository;

import com.base.core.rx.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class NotesSyncFactory implements Provider {
  public final NotesModule module;

  public final Provider<NotesRemoteDataSource> remoteProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotesSyncFactory(NotesModule module, Provider<NotesRemoteDataSource> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    NotesRemoteDataSource remote = remoteProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    Objects.requireNonNull(module);
    // This NoteRepository is the app.data.repository type. It is distinct from the app.data.remote
    // NoteRepository that NotesViewModelFactory and NotesListViewModelFactory take, so the two are
    // not interchangeable bindings.
    return new NoteRepository(remote, scheduler, compositeDisposable);
  }
}
