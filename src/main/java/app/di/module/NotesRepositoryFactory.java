/*
 * Wraps the NoteDao from notesDaoProvider in a new NoteLocalDataSource on each get() call.
 */
package app.di.module;

import app.data.dao.NoteDao;
import app.data.repository.NoteLocalDataSource;

import java.util.Objects;

import javax.inject.Provider;

public final class NotesRepositoryFactory implements Provider {
  public final NotesModule module;

  public final Provider<NoteDao> notesDaoProvider;

  public NotesRepositoryFactory(NotesModule module, Provider<NoteDao> notesDaoProvider) {
    this.module = module;
    this.notesDaoProvider = notesDaoProvider;
  }

  @Override
  public Object get() {
    NoteDao notesDao = notesDaoProvider.get();
    // Checked only after the DAO is fetched; a null module then throws NullPointerException.
    Objects.requireNonNull(module);
    return new NoteLocalDataSource(notesDao);
  }
}
