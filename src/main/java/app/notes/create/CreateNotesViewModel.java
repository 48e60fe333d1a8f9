/*
 * Exposes the repository's action stream to the create-notes screen as LiveData and passes delete
 * requests on to the repository. The LiveData is built lazily on the first getResultLiveData call:
 * getActionSubject is converted through Extensions.toLiveData with the CompositeDisposable given
 * to the constructor. onCleared disposes that same container when the ViewModel is cleared.
 */
package app.notes.create;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.notes.Note;
import app.model.NoteAction;
import app.data.remote.NoteRepository;

import core.common.data.state.Resource;

import app.extensions.Extensions;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateNotesViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable;

    private final Lazy resultLiveData;

    public final NoteRepository noteRepository;

    public CreateNotesViewModel(NoteRepository noteRepository, CompositeDisposable compositeDisposable) {
        super();
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.noteRepository = noteRepository;
        this.compositeDisposable = compositeDisposable;
        // Builds the result LiveData on first access
        final class ResultLiveDataInitializer extends Lambda<LiveData<Resource<NoteAction>>> implements Function0<LiveData<Resource<NoteAction>>> {
            @Override
            public LiveData<Resource<NoteAction>> invoke() {
                return Extensions.toLiveData(
                    CreateNotesViewModel.this.noteRepository.getActionSubject(),
                    CreateNotesViewModel.this.compositeDisposable
                );
            }

            public ResultLiveDataInitializer() {
                super(0);
            }
        }
        // Kotlin's lazy in its default synchronized mode runs the conversion once, and every later
        // call returns the same LiveData instance.
        this.resultLiveData = LazyKt.lazy(new ResultLiveDataInitializer());
    }

    public final LiveData<Resource<NoteAction>> getResultLiveData() {
        return (LiveData<Resource<NoteAction>>) this.resultLiveData.getValue();
    }

    /**
     * Only the note's null check happens here; the deletion itself is left to the repository.
     */
    public final void removeNote(Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.noteRepository.deleteNote(note);
    }

    @Override
    public void onCleared() {
        // Once disposed, RxJava's CompositeDisposable disposes at once any disposable added to it
        // afterwards.
        this.compositeDisposable.dispose();
    }
}
