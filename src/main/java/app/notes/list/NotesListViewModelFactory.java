/*
 * Lets ViewModelProvider build a NotesListViewModel with the repository and disposable container
 * held by this factory.
 */
package app.notes.list;

import app.data.remote.NoteRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class NotesListViewModelFactory implements ViewModelProvider.Factory {
    public final CompositeDisposable compositeDisposable;
    public final NoteRepository noteRepository;

    public NotesListViewModelFactory(NoteRepository noteRepository, CompositeDisposable compositeDisposable) {
        super();
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.noteRepository = noteRepository;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; every call returns a new NotesListViewModel cast
        // unchecked to T, while ViewModelProvider normally keeps the first instance per owner.
        return (T) new NotesListViewModel(
            noteRepository,
            compositeDisposable
        );
    }
}
