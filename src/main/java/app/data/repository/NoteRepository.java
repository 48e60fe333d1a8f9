/*
 * Loads, inserts and deletes notes through a NotesRemoteDataSource and publishes results on lazily
 * created BehaviorSubjects. loadNotes marks the notes subject as loading, then one NotesConsumer
 * (index 0) decrypts each emitted list in place and another (index 1) publishes it as a success.
 * Insert and delete report success on the action subject, but their errors are published on the
 * notes list subject. Every subscription uses the shared scheduler and is added to the injected
 * CompositeDisposable.
 */
package app.data.repository;

import core.common.data.state.Resource;
import com.base.core.rx.Scheduler;
import app.crypto.CredentialsRepository;
import app.data.notes.Note;
import app.model.NoteAction;
import app.data.remote.NotesRemoteDataSource;

import app.extensions.Extensions;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteRepository implements app.data.remote.NoteRepository {
  private final Lazy notesSubject;
  private final Lazy actionSubject;
  /**
   * Shared CredentialsRepository.INSTANCE, used here to decrypt note titles and descriptions.
   */
  public final CredentialsRepository cipher;
  public final NotesRemoteDataSource remote;
  public final Scheduler scheduler;
  public final CompositeDisposable compositeDisposable;

  @Override
  public void loadNotes() {
    // Loading is marked before subscribing, so the first signal observers get is the loading
    // state.
    Extensions.loading(getNotesSubject(), true);
    Flowable<List<Note>> allNotes = remote.getAllNotes();
    Flowable source = Extensions.applySchedulers(allNotes, scheduler);
    final int decryptIndex = 0;
    NotesConsumer decryptStep = new NotesConsumer(decryptIndex, this);
    // The decrypt step runs in doOnNext, ahead of the subscriber, so the publish step only ever
    // sees decrypted notes.
    Flowable decrypted = source.doOnNext(decryptStep);
    final int publishIndex = 1;
    NotesConsumer publishStep = new NotesConsumer(publishIndex, this);
    // A failed load, including an exception thrown while decrypting, terminates the stream and
    // marks the notes subject as failed.
    Consumer onError = new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        BehaviorSubject<Resource<List<Note>>> notesSubject = getNotesSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(notesSubject, error);
      }
    };
    Disposable subscriber = decrypted.subscribe(publishStep, onError);
    Intrinsics.checkNotNullExpressionValue(subscriber, "remote.getAllNotes()\n   \u2026led(error)\n            })");
    Extensions.addTo(subscriber, compositeDisposable);
  }

  // index 0 decrypts the loaded notes in place, index 1 publishes them
  public static final class NotesConsumer<T> implements Consumer {
    public final Object owner;
    /**
     * 0 selects decryption and 1 selects publishing.
     */
    public final int index;

    public NotesConsumer(int index, Object owner) {
      this.index = index;
      this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
      int i = this.index;
      if (i != 0) {
        if (i != 1) {
          throw null;
        }
        // Publish step: the decrypted list is emitted as a success on the notes subject.
        List list = (List) o;
        BehaviorSubject subject = ((NoteRepository) this.owner).getNotesSubject();
        Intrinsics.checkNotNullExpressionValue(list, "data");
        Extensions.success(subject, list);
        return;
      }
      // Decrypt step: the notes are mutated in place. Two fields per note means a list of four
      // notes makes eight decrypt calls.
      Iterable<Note> iterable = (List) o;
      Intrinsics.checkNotNullExpressionValue(iterable, "list");
      for (Note note : iterable) {
        note.title = ((NoteRepository) this.owner).cipher.decrypt(note.title);
        note.description = ((NoteRepository) this.owner).cipher.decrypt(note.description);
      }
    }
  }

  public NoteRepository(NotesRemoteDataSource remote, Scheduler scheduler, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(remote, "remote");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    this.remote = remote;
    this.scheduler = scheduler;
    this.compositeDisposable = compositeDisposable;
    this.notesSubject = LazyKt.lazy(NoteListSubjectFactory.INSTANCE);
    this.actionSubject = LazyKt.lazy(NoteActionSubjectFactory.INSTANCE);
    this.cipher = CredentialsRepository.INSTANCE;
  }

  @Override
  public void deleteNote(Note note) {
    Intrinsics.checkNotNullParameter(note, "note");
    Completable completable = remote.deleteNote(note);
    Disposable subscribe = Extensions.applySchedulers(completable, scheduler).subscribe(new Action() {
      @Override
      public final void run() {
        // Success goes to the action subject as DELETE.
        Extensions.success(getActionSubject(), NoteAction.DELETE);
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        // The failure is published on the notes list subject rather than the action subject, so an
        // observer of the list sees a failed state after a failed delete.
        BehaviorSubject<Resource<List<Note>>> notesSubject = getNotesSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(notesSubject, error);
      }
    });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.deleteNote(note)\n\u2026led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  @Override
  public BehaviorSubject<Resource<List<Note>>> getNotesSubject() {
    return (BehaviorSubject) this.notesSubject.getValue();
  }

  @Override
  public void insertNote(Note note) {
    Intrinsics.checkNotNullParameter(note, "note");
    Completable completable = remote.insertNote(note);
    Disposable subscribe = Extensions.applySchedulers(completable, scheduler).subscribe(new Action() {
      @Override
      public final void run() {
        Extensions.success(getActionSubject(), NoteAction.INSERT);
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        // As with delete, an insert error is reported on the notes list subject, while INSERT
        // success goes to the action subject.
        BehaviorSubject<Resource<List<Note>>> notesSubject = getNotesSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(notesSubject, error);
      }
    });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.insertNote(note)\n\u2026led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  @Override
  public BehaviorSubject<Resource<NoteAction>> getActionSubject() {
    return (BehaviorSubject) this.actionSubject.getValue();
  }

  /**
   * Factory for the notes subject's lazy; the subject starts without a value.
   */
  public static final class NoteListSubjectFactory extends Lambda implements Function0 {
    public static final NoteListSubjectFactory INSTANCE = new NoteListSubjectFactory();

    public NoteListSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return BehaviorSubject.create();
    }
  }

  /**
   * Factory for the action subject's lazy; the subject is empty until the first insert or delete
   * succeeds.
   */
  public static final class NoteActionSubjectFactory extends Lambda implements Function0 {
    public static final NoteActionSubjectFactory INSTANCE = new NoteActionSubjectFactory();

    public NoteActionSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return BehaviorSubject.create();
    }
  }
}
