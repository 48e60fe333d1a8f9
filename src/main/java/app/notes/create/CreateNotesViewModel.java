package app.notes.create;

import androidx.lifecycle.LiveData;

import app.model.NoteAction;
import app.model.data.repository.NoteRepository;

import core.common.data.state.Resource;

import f.n.y;
import f.p.m;

import k.o.c.g_2;
import k.o.c.h_2;

public final class CreateNotesViewModel extends y {
    public final h.a.q.b_2 compositeDisposable;

    public final k.b_2 resultLiveData$delegate;

    public final NoteRepository noteRepository;

    public CreateNotesViewModel(NoteRepository noteRepository, h.a.q.b_2 compositeDisposable) {
        super();
        g_2.e(noteRepository, "noteRepository");
        g_2.e(compositeDisposable, "compositeDisposable");
        this.noteRepository = noteRepository;
        this.compositeDisposable = compositeDisposable;
        // Builds the result LiveData on first access
        final class ResultLiveDataInitializer extends h_2 implements k.o.b.a<LiveData<Resource<NoteAction>>> {
            @Override
            public LiveData<Resource<NoteAction>> invoke() {
                return m.v(
                    CreateNotesViewModel.this.noteRepository.getNoteActionResult(),
                    CreateNotesViewModel.this.compositeDisposable
                );
            }

            public ResultLiveDataInitializer() {
                super(0);
            }
        }
        this.resultLiveData$delegate = k.c.a(new ResultLiveDataInitializer());
    }

    @Override
    public void a() {
        this.compositeDisposable.d();
    }
}
