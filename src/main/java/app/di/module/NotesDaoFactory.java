/*
 * Supplies the NoteDao from the app database. get() takes a Context from contextProvider, opens
 * the database via getInstance, and returns its notesDao().
 */
package app.di.module;

import android.content.Context;

import app.data.dao.NoteDao;

import com.dalbevex.myvault.persistence.MyVaultDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class NotesDaoFactory implements Provider {
  public final NotesModule module;

  public final Provider<Context> contextProvider;

  public NotesDaoFactory(NotesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    NoteDao notesDao = MyVaultDatabase.Companion.getInstance(context).notesDao();
    // A null DAO becomes an immediate NullPointerException with this message instead of being
    // passed on.
    Objects.requireNonNull(notesDao, "Cannot return null from a non-@Nullable @Provides method");
    return notesDao;
  }
}
