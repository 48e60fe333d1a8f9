package app.notes.list;

import app.model.data.repository.NoteRepository;

import f.n.y;
import f.n.z;

import k.o.c.g_2;

public final class NotesListViewModelFactory implements z.b_2 {
    public final h.a.q.b_2 compositeDisposable;
    public final NoteRepository noteRepository;

    public NotesListViewModelFactory(NoteRepository noteRepository, h.a.q.b_2 compositeDisposable) {
        super();
        g_2.e(noteRepository, "noteRepository");
        g_2.e(compositeDisposable, "compositeDisposable");
        this.noteRepository = noteRepository;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        return (T) new NotesListViewModel(
            noteRepository,
            compositeDisposable
        );
    }
}
