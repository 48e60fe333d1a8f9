package app.data.repository;

import com.base.core.rx.Resource;
import com.base.core.rx.Scheduler;
import app.crypto.CredentialsRepository;
import app.data.notes.Note;
import app.model.NoteAction;
import com.vault.app.model.storage.contract.NoteRepositoryContract;
import com.vault.app.model.storage.contract.NotesRemoteDataSource;

import f.p.m;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.o.c.g_2;
import k.o.c.h_2;

public final class NoteRepository implements NoteRepositoryContract {
  public final k.b_2 notesSubject$delegate;
  public final k.b_2 actionSubject$delegate;
  public final CredentialsRepository cipher;
  public final NotesRemoteDataSource remote;
  public final Scheduler scheduler;
  public final h.a.q.b_2 compositeDisposable;

  @Override
  public void loadNotes() {
    m.m(getNotesSubject(), true);
    h.a.e_2<List<Note>> allNotes = remote.getAllNotes();
    h.a.e_2 source = m.p(allNotes, scheduler);
    final int decryptIndex = 0;
    NotesConsumer decryptStep = new NotesConsumer(decryptIndex, this);
    h.a.e_2 decrypted = new h.a.t.e.b.c(source, decryptStep);
    final int publishIndex = 1;
    NotesConsumer publishStep = new NotesConsumer(publishIndex, this);
    h.a.s.b_2 onError = new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<List<Note>>> notesSubject = getNotesSubject();
        g_2.d(error, "error");
        m.g(notesSubject, error);
      }
    };
    h.a.s.a onComplete = h.a.t.b.a.b;
    h.a.t.e.b.e_2 request = h.a.t.e.b.e_2.INSTANCE;
    h.a.t.h.c subscriber = new h.a.t.h.c(publishStep, onError, onComplete, request);
    decrypted.a(subscriber);
    g_2.d(subscriber, "remote.getAllNotes()\n   \u2026led(error)\n            })");
    m.a(subscriber, compositeDisposable);
  }

  // index 0 decrypts the loaded notes in place, index 1 publishes them
  public static final class NotesConsumer<T> implements h.a.s.b_2 {
    public final Object owner;
    public final int index;

    public NotesConsumer(int i, Object obj) {
      this.index = i;
      this.owner = obj;
    }

    @Override
    public final void d(Object o) {
      int i = this.index;
      if (i != 0) {
        if (i != 1) {
          throw null;
        }
        List list = (List) o;
        h.a.w.a subject = ((NoteRepository) this.owner).getNotesSubject();
        g_2.d(list, "data");
        m.u(subject, list);
        return;
      }
      Iterable<Note> iterable = (List) o;
      g_2.d(iterable, "list");
      ArrayList arrayList = new ArrayList(h.a.u.a.i(iterable, 10));
      for (Note note : iterable) {
        note.title = ((NoteRepository) this.owner).cipher.decrypt(note.title);
        note.description = ((NoteRepository) this.owner).cipher.decrypt(note.description);
        arrayList.add(k_2.a);
      }
    }
  }

  public NoteRepository(NotesRemoteDataSource remote, Scheduler scheduler, h.a.q.b_2 compositeDisposable) {
    g_2.e(remote, "remote");
    g_2.e(scheduler, "scheduler");
    g_2.e(compositeDisposable, "compositeDisposable");
    this.remote = remote;
    this.scheduler = scheduler;
    this.compositeDisposable = compositeDisposable;
    this.notesSubject$delegate = k.c.a(NoteListSubjectFactory.INSTANCE);
    this.actionSubject$delegate = k.c.a(NoteActionSubjectFactory.INSTANCE);
    this.cipher = CredentialsRepository.INSTANCE;
  }

  @Override
  public void deleteNote(Note note) {
    g_2.e(note, "note");
    h.a.b_2 completable = remote.deleteNote(note);
    h.a.q.c subscribe = m.o(completable, scheduler).b(new h.a.s.a() {
      @Override
      public final void run() {
        m.u(getActionSubject(), NoteAction.DELETE);
      }
    }, new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<List<Note>>> notesSubject = getNotesSubject();
        g_2.d(error, "error");
        m.g(notesSubject, error);
      }
    });
    g_2.d(subscribe, "remote.deleteNote(note)\n\u2026led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  @Override
  public h.a.w.a<Resource<List<Note>>> getNotesSubject() {
    return (h.a.w.a) this.notesSubject$delegate.getValue();
  }

  @Override
  public void insertNote(Note note) {
    g_2.e(note, "note");
    h.a.b_2 completable = remote.insertNote(note);
    h.a.q.c subscribe = m.o(completable, scheduler).b(new h.a.s.a() {
      @Override
      public final void run() {
        m.u(getActionSubject(), NoteAction.INSERT);
      }
    }, new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<List<Note>>> notesSubject = getNotesSubject();
        g_2.d(error, "error");
        m.g(notesSubject, error);
      }
    });
    g_2.d(subscribe, "remote.insertNote(note)\n\u2026led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  @Override
  public h.a.w.a<Resource<NoteAction>> getActionSubject() {
    return (h.a.w.a) this.actionSubject$delegate.getValue();
  }

  public static final class NoteListSubjectFactory extends h_2 implements k.o.b.a<h.a.w.a<Resource<List<? extends Note>>>> {
    public static final NoteListSubjectFactory INSTANCE = new NoteListSubjectFactory();

    public NoteListSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new h.a.w.a();
    }
  }

  public static final class NoteActionSubjectFactory extends h_2 implements k.o.b.a<h.a.w.a<Resource<NoteAction>>> {
    public static final NoteActionSubjectFactory INSTANCE = new NoteActionSubjectFactory();

    public NoteActionSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new h.a.w.a();
    }
  }
}
