package app.notes.list;

import androidx.lifecycle.LiveData;

import app.data.notes.Note;
import app.model.data.repository.NoteRepository;

import core.common.data.state.Resource;

import f.n.y;
import f.p.m;

import java.util.List;

import k.o.c.g_2;
import k.o.c.h_2;

public final class NotesListViewModel extends y {
    public final h.a.q.b_2 compositeDisposable;

    public final k.b_2 notesLiveData$delegate;

    public final NoteRepository noteRepository;

    public NotesListViewModel(NoteRepository noteRepository, h.a.q.b_2 compositeDisposable) {
        super();
        g_2.e(noteRepository, "noteRepository");
        g_2.e(compositeDisposable, "compositeDisposable");
        this.noteRepository = noteRepository;
        this.compositeDisposable = compositeDisposable;
        // Builds the notes LiveData on first access
        final class NotesLiveDataInitializer extends h_2 implements k.o.b.a<LiveData<Resource<List<? extends Note>>>> {
            @Override
            public LiveData<Resource<List<? extends Note>>> invoke() {
                return m.v(
                    NotesListViewModel.this.noteRepository.getNotes(),
                    NotesListViewModel.this.compositeDisposable
                );
            }

            public NotesLiveDataInitializer() {
                super(0);
            }
        }
        this.notesLiveData$delegate = k.c.a(new NotesLiveDataInitializer());
    }

    @Override
    public void a() {
        this.compositeDisposable.d();
    }
}
