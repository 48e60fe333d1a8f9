/*
 * Adapts the note DAO to the NotesRemoteDataSource contract by delegating delete, insert and query
 * directly, adding only null checks on the note arguments.
 */
package app.data.repository;

import app.data.dao.NoteDao;
import app.data.notes.Note;
import app.data.remote.NotesRemoteDataSource;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteLocalDataSource implements NotesRemoteDataSource {
  public final NoteDao dao;

  public NoteLocalDataSource(NoteDao notesDao) {
    Intrinsics.checkNotNullParameter(notesDao, "notesDao");
    this.dao = notesDao;
  }

  @Override
  public Completable deleteNote(Note note) {
    Intrinsics.checkNotNullParameter(note, "note");

    return dao.delete(note);
  }

  @Override
  public Completable insertNote(Note note) {
    Intrinsics.checkNotNullParameter(note, "note");

    return dao.insert(note);
  }

  @Override
  public Flowable<List<Note>> getAllNotes() {
    // Returns the DAO's Flowable as is; NoteRepository decrypts the title and description of each
    // emitted list.
    return dao.getAll();
  }
}
