package app.data.repository;

import com.base.core.rx.Resource;
import com.base.core.rx.Scheduler;
import app.crypto.CredentialsRepository;
import app.model.BackupAction;
import com.vault.app.model.storage.contract.ExcelRepository;
import com.vault.app.model.storage.contract.SettingsRemoteDataSource;

import f.p.m;

import h.a.n;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import k.o.c.g_2;
import k.o.c.h_2;

public final class BackupRepository implements ExcelRepository {
  public final k.b_2 backupSubject$delegate;
  public final k.b_2 countSubject$delegate;
  public final SettingsRemoteDataSource remote;
  public final Scheduler scheduler;
  public final h.a.q.b_2 compositeDisposable;

  @Override
  public void deleteAll() {
    h.a.b_2 deleteCredentials = remote.deleteAllCredentials();
    Callable callable = new Callable() {
      @Override
      public Object call() {
        return remote.deleteAllNotes();
      }
    };
    h.a.t.e.a.b_2 deferredNotes = new h.a.t.e.a.b_2(callable);
    Objects.requireNonNull(deleteCredentials);

    h.a.t.e.a.a chain = new h.a.t.e.a.a(deleteCredentials, deferredNotes);
    g_2.d(chain, "remote.deleteAllCredenti\u2026emote.deleteAllNotes() })");
    h.a.q.c subscribe = m.o(chain, scheduler).b(new h.a.s.a() {
      @Override
      public final void run() {
        m.u(getBackupSubject(), BackupAction.CLEAR_HISTORY);
      }
    }, new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<BackupAction>> backupSubject = getBackupSubject();
        g_2.d(error, "error");
        m.g(backupSubject, error);
      }
    });
    g_2.d(subscribe, "remote.deleteAllCredenti\u2026led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  @Override
  public void countNotes() {
    n credentialsNotesCount = remote.getCredentialsNotesCount();
    n source = m.q(credentialsNotesCount, scheduler);
    final h.a.s.b_2 onCount = new h.a.s.b_2() {
      @Override
      public void d(Object obj) {
        Integer num = (Integer) obj;

        ((h.a.w.a) countSubject$delegate.getValue()).d(num);
      }
    };
    final h.a.s.b_2 onError = new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<BackupAction>> backupSubject = getBackupSubject();
        g_2.d(error, "error");
        m.g(backupSubject, error);
      }
    };
    h.a.t.d.b_2 observer = new h.a.t.d.b_2(onCount, onError);
    source.a(observer);
    g_2.d(observer, "remote.getCredentialsNot\u2026led(error)\n            })");
    m.a(observer, compositeDisposable);
  }

  @Override
  public void importBackup(String backupPath) {
    n backup = remote.importBackup(backupPath);
    h.a.s.c restore = new h.a.s.c() {
      @Override
      public Object a(Object obj) {
        k.e_2 it = (k.e_2) obj;
        g_2.e(it, "it");

        h.a.b_2 credentials = remote.insertCredentials((List) it.e);
        h.a.b_2 notes = remote.insertNotes((List) it.f);
        Objects.requireNonNull(credentials);
        Objects.requireNonNull(notes, "next is null");

        return h.a.u.a.L(new h.a.t.e.a.a(credentials, notes));
      }
    };
    Objects.requireNonNull(backup);
    h.a.t.e.d.a restoreAll = new h.a.t.e.d.a(backup, restore);
    g_2.d(restoreAll, "remote.importBackup(file…it.second))\n            }");
    h.a.q.c subscribe = m.o(restoreAll, scheduler).b(
      new h.a.s.a() {
        @Override
        public final void run() {
          m.u(getBackupSubject(), BackupAction.IMPORT_BACKUP);
        }
      }, new h.a.s.b_2() {
        @Override
        public void d(Object o) {
          Throwable error = (Throwable) o;
          h.a.w.a<Resource<BackupAction>> backupSubject = getBackupSubject();
          g_2.d(error, "error");
          m.g(backupSubject, error);
        }
      });
    g_2.d(subscribe, "remote.importBackup(file…led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  @Override
  public void exportBackup(final File file) {
    g_2.e(file, "file");
    n allCursor = remote.getAllCursor();
    n source = m.q(allCursor, scheduler);
    h.a.s.c write = new h.a.s.c() {
      @Override
      public Object a(Object obj) {
        k.e_2 it = (k.e_2) obj;
        g_2.e(it, "it");

        return remote.writeBackup(it, file);
      }
    };
    h.a.t.e.d.a export = new h.a.t.e.d.a(source, write);
    h.a.q.c subscribe = export.b(
      new h.a.s.a() {
        @Override
        public final void run() {
          m.u(getBackupSubject(), BackupAction.EXPORT_BACKUP);
        }
      }, new h.a.s.b_2() {
        @Override
        public void d(Object o) {
          Throwable error = (Throwable) o;
          h.a.w.a<Resource<BackupAction>> backupSubject = BackupRepository.this.getBackupSubject();
          g_2.d(error, "error");
          m.g(backupSubject, error);
        }
      });
    g_2.d(subscribe, "remote.getAllCursor()\n  \u2026led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  public BackupRepository(SettingsRemoteDataSource remote, Scheduler scheduler, h.a.q.b_2 compositeDisposable) {
    g_2.e(remote, "remote");
    g_2.e(scheduler, "scheduler");
    g_2.e(compositeDisposable, "compositeDisposable");

    this.remote = remote;
    this.scheduler = scheduler;
    this.compositeDisposable = compositeDisposable;
    backupSubject$delegate = k.c.a(BackupSubjectFactory.INSTANCE);
    countSubject$delegate = k.c.a(CountSubjectFactory.INSTANCE);
    CredentialsRepository cipher = CredentialsRepository.INSTANCE;
  }

  @Override
  public h.a.w.a<Integer> getCountSubject() {
    return (h.a.w.a) countSubject$delegate.getValue();
  }

  @Override
  public h.a.w.a<Resource<BackupAction>> getBackupSubject() {
    return (h.a.w.a) backupSubject$delegate.getValue();
  }

  public static final class CountSubjectFactory extends h_2 implements k.o.b.a<h.a.w.a<Integer>> {
    public static final CountSubjectFactory INSTANCE = new CountSubjectFactory();

    public CountSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new h.a.w.a();
    }
  }

  public static final class BackupSubjectFactory extends h_2 implements k.o.b.a<h.a.w.a<Resource<BackupAction>>> {
    public static final BackupSubjectFactory INSTANCE = new BackupSubjectFactory();

    public BackupSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new h.a.w.a();
    }
  }
}
