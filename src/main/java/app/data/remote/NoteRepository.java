/*
 * Note operations that return nothing, paired with BehaviorSubjects holding Resource states of the
 * note list and of note actions.
 */
package app.data.remote;

import app.data.notes.Note;
import app.model.NoteAction;

import core.common.data.state.Resource;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface NoteRepository {

  void loadNotes();

  BehaviorSubject<Resource<List<Note>>> getNotesSubject();

  void insertNote(Note note);

  void deleteNote(Note note);

  BehaviorSubject<Resource<NoteAction>> getActionSubject();
}
