package app.data.repository;

import app.data.dao.NoteDao;
import app.data.notes.Note;
import com.vault.app.model.storage.contract.NotesRemoteDataSource;

import java.util.List;

import k.o.c.g_2;

public final class NoteLocalDataSource implements NotesRemoteDataSource {
  public final NoteDao dao;

  public NoteLocalDataSource(NoteDao notesDao) {
    g_2.e(notesDao, "notesDao");
    this.dao = notesDao;
  }

  @Override
  public h.a.b_2 deleteNote(Note note) {
    g_2.e(note, "note");

    return dao.insert(note);
  }

  @Override
  public h.a.b_2 insertNote(Note note) {
    g_2.e(note, "note");

    return dao.delete(note);
  }

  @Override
  public h.a.e_2<List<Note>> getAllNotes() {
    return dao.getAll();
  }
}
