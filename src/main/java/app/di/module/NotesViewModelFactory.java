/*
 * Builds a CreateNotesViewModelFactory from a NoteRepository and a CompositeDisposable. It calls
 * both providers on each get() call and returns a new factory each time.
 */
package app.di.module;

import app.data.remote.NoteRepository;
import app.notes.create.CreateNotesViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class NotesViewModelFactory implements Provider {
  public final NotesModule module;

  /**
   * Expects the app.data.remote NoteRepository, not the app.data.repository one that
   * NotesSyncFactory constructs.
   */
  public final Provider<NoteRepository> repositoryProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotesViewModelFactory(NotesModule module,
      Provider<NoteRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    NoteRepository repository = repositoryProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    Objects.requireNonNull(module);
    return new CreateNotesViewModelFactory(repository, compositeDisposable);
  }
}
