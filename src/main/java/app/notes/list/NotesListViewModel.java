/*
 * Gives the notes list screen its data as LiveData. On the first getNotesLiveData call, the
 * repository's notes subject is converted with Extensions.toLiveData, using the
 * CompositeDisposable passed in, and the result is cached. onCleared disposes that container,
 * which ties its lifetime to the ViewModel.
 */
package app.notes.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.notes.Note;
import app.data.remote.NoteRepository;

import core.common.data.state.Resource;

import app.extensions.Extensions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotesListViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable;

    private final Lazy notesLiveData;

    public final NoteRepository noteRepository;

    public NotesListViewModel(NoteRepository noteRepository, CompositeDisposable compositeDisposable) {
        super();
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.noteRepository = noteRepository;
        this.compositeDisposable = compositeDisposable;
        // Builds the notes LiveData on first access
        final class NotesLiveDataInitializer extends Lambda<LiveData<Resource<List<? extends Note>>>> implements Function0<LiveData<Resource<List<? extends Note>>>> {
            @Override
            public LiveData<Resource<List<? extends Note>>> invoke() {
                return Extensions.toLiveData(
                    NotesListViewModel.this.noteRepository.getNotesSubject(),
                    NotesListViewModel.this.compositeDisposable
                );
            }

            public NotesLiveDataInitializer() {
                super(0);
            }
        }
        // Built through Kotlin's synchronized lazy, so concurrent first calls still convert the
        // subject only once and all observers share one LiveData.
        this.notesLiveData = LazyKt.lazy(new NotesLiveDataInitializer());
    }

    public final LiveData<Resource<List<? extends Note>>> getNotesLiveData() {
        // The stored value is untyped, so this cast restores the LiveData type that the
        // initializer produced.
        return (LiveData<Resource<List<? extends Note>>>) this.notesLiveData.getValue();
    }

    @Override
    public void onCleared() {
        // Any disposable added to this container afterwards is disposed immediately.
        this.compositeDisposable.dispose();
    }
}
