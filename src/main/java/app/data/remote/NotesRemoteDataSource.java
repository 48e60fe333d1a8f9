/*
 * Note storage expressed in RxJava types: writes are Completables and the full list is a Flowable.
 */
package app.data.remote;

import app.data.notes.Note;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface NotesRemoteDataSource {

  Completable insertNote(Note note);

  Completable deleteNote(Note note);

  Flowable<List<Note>> getAllNotes();
}
