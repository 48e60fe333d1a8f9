/*
 * Runs backup operations as Rx chains against the settings data source: clearing all credentials
 * and notes, counting them, restoring from a backup path and writing all data to a file. Each
 * public operation builds its chain, applies the shared scheduler, subscribes at once and adds the
 * subscription to the injected CompositeDisposable, so disposing that container cancels any
 * operation still running. No result is returned to the caller. Success or failure goes into the
 * lazily created backup action subject, and counts go into the count subject. Both are
 * BehaviorSubjects, so a late subscriber still receives the latest value.
 */
package app.data.repository;

import core.common.data.state.Resource;
import com.base.core.rx.Scheduler;
import app.model.BackupAction;
import app.data.remote.ExcelRepository;
import app.data.remote.SettingsRemoteDataSource;

import app.extensions.Extensions;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupRepository implements ExcelRepository {
  /**
   * Lazily created BehaviorSubject carrying Resource<BackupAction> outcomes of deleteAll,
   * importBackup and exportBackup, and also the errors from countAll.
   */
  private final Lazy backupSubject;
  /**
   * Lazily created BehaviorSubject that receives the raw Integer from countAll; it is read through
   * getCountSubject.
   */
  private final Lazy countSubject;
  public final SettingsRemoteDataSource remote;
  public final Scheduler scheduler;
  /**
   * Supplied by the caller; every subscription made in this class is added to it, so its lifetime
   * bounds all running operations.
   */
  public final CompositeDisposable compositeDisposable;

  @Override
  public void deleteAll() {
    // Credentials are deleted first. The notes deletion is wrapped in defer, so
    // remote.deleteAllNotes() is only called when andThen subscribes to it after the credentials
    // step completes, not while the chain is being built.
    Completable deleteCredentials = remote.deleteAllCredentials();
    Callable callable = new Callable() {
      @Override
      public Object call() {
        return remote.deleteAllNotes();
      }
    };
    Completable deferredNotes = Completable.defer(callable);
    Objects.requireNonNull(deleteCredentials);

    // If deleting credentials fails, andThen never subscribes to the notes step, so the error
    // reaches the failure consumer and the notes are left untouched.
    Completable chain = deleteCredentials.andThen(deferredNotes);
    Intrinsics.checkNotNullExpressionValue(chain, "remote.deleteAllCredenti\u2026emote.deleteAllNotes() })");
    Disposable subscribe = Extensions.applySchedulers(chain, scheduler).subscribe(new Action() {
      @Override
      public final void run() {
        // CLEAR_HISTORY is reported only after both deletions have completed.
        Extensions.success(getBackupSubject(), BackupAction.CLEAR_HISTORY);
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        BehaviorSubject<Resource<BackupAction>> backupSubject = getBackupSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(backupSubject, error);
      }
    });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.deleteAllCredenti\u2026led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  @Override
  public void countAll() {
    // Errors from the count are published on the backup subject, not the count subject, so the
    // count subject only ever holds successful counts.
    Single credentialsNotesCount = remote.getCredentialsNotesCount();
    Single source = Extensions.applySchedulers(credentialsNotesCount, scheduler);
    final Consumer onCount = new Consumer() {
      @Override
      public void accept(Object obj) {
        // The count is passed on as a plain Integer with no Resource wrapper, unlike the values on
        // the backup subject.
        Integer num = (Integer) obj;

        ((BehaviorSubject) countSubject.getValue()).onNext(num);
      }
    };
    final Consumer onError = new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        BehaviorSubject<Resource<BackupAction>> backupSubject = getBackupSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(backupSubject, error);
      }
    };
    Disposable observer = source.subscribe(onCount, onError);
    Intrinsics.checkNotNullExpressionValue(observer, "remote.getCredentialsNot\u2026led(error)\n            })");
    Extensions.addTo(observer, compositeDisposable);
  }

  @Override
  public void importBackup(String backupPath) {
    // The imported backup arrives as a Pair: the first element is the credential list and the
    // second is the note list, and restore inserts them in that order.
    Single backup = remote.importBackup(backupPath);
    Function restore = new Function() {
      @Override
      public Object apply(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        Completable credentials = remote.insertCredentials((List) it.getFirst());
        Completable notes = remote.insertNotes((List) it.getSecond());
        Objects.requireNonNull(credentials);
        Objects.requireNonNull(notes, "next is null");

        // Notes are inserted only after the credentials insert completes; a failure in either step
        // ends the chain with an error.
        return credentials.andThen(notes);
      }
    };
    Objects.requireNonNull(backup);
    // flatMapCompletable turns the single parsed backup into the insert chain, so if reading the
    // backup fails, no insert runs.
    Completable restoreAll = backup.flatMapCompletable(restore);
    Intrinsics.checkNotNullExpressionValue(restoreAll, "remote.importBackup(file…it.second))\n            }");
    Disposable subscribe = Extensions.applySchedulers(restoreAll, scheduler).subscribe(
      new Action() {
        @Override
        public final void run() {
          Extensions.success(getBackupSubject(), BackupAction.IMPORT_BACKUP);
        }
      }, new Consumer() {
        @Override
        public void accept(Object o) {
          Throwable error = (Throwable) o;
          BehaviorSubject<Resource<BackupAction>> backupSubject = getBackupSubject();
          Intrinsics.checkNotNullExpressionValue(error, "error");
          Extensions.failed(backupSubject, error);
        }
      });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.importBackup(file…led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  @Override
  public void exportBackup(final File file) {
    Intrinsics.checkNotNullParameter(file, "file");
    Single allData = remote.getAllData();
    // Unlike the other operations, the schedulers are applied only to the data read, before the
    // write step is chained on.
    Single source = Extensions.applySchedulers(allData, scheduler);
    Function write = new Function() {
      @Override
      public Object apply(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        // The whole Pair from getAllData is handed to writeBackup together with the target file.
        return remote.writeBackup(it, file);
      }
    };
    Completable export = source.flatMapCompletable(write);
    Disposable subscribe = export.subscribe(
      new Action() {
        @Override
        public final void run() {
          Extensions.success(getBackupSubject(), BackupAction.EXPORT_BACKUP);
        }
      }, new Consumer() {
        @Override
        public void accept(Object o) {
          Throwable error = (Throwable) o;
          BehaviorSubject<Resource<BackupAction>> backupSubject = BackupRepository.this.getBackupSubject();
          Intrinsics.checkNotNullExpressionValue(error, "error");
          Extensions.failed(backupSubject, error);
        }
      });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.getAllData()\n  \u2026led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  public BackupRepository(SettingsRemoteDataSource remote, Scheduler scheduler, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(remote, "remote");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");

    this.remote = remote;
    this.scheduler = scheduler;
    this.compositeDisposable = compositeDisposable;
    // The subjects are not built here; each factory runs on first access through the matching
    // getter.
    backupSubject = LazyKt.lazy(BackupSubjectFactory.INSTANCE);
    countSubject = LazyKt.lazy(CountSubjectFactory.INSTANCE);
  }

  @Override
  public BehaviorSubject<Integer> getCountSubject() {
    return (BehaviorSubject) countSubject.getValue();
  }

  @Override
  public BehaviorSubject<Resource<BackupAction>> getBackupSubject() {
    return (BehaviorSubject) backupSubject.getValue();
  }

  /**
   * Factory for the count subject's lazy. invoke returns an empty BehaviorSubject with no initial
   * value, so subscribers see nothing until the first count arrives.
   */
  public static final class CountSubjectFactory extends Lambda implements Function0 {
    public static final CountSubjectFactory INSTANCE = new CountSubjectFactory();

    public CountSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return BehaviorSubject.create();
    }
  }

  /**
   * Factory for the backup subject's lazy; it likewise starts empty until the first operation
   * finishes.
   */
  public static final class BackupSubjectFactory extends Lambda implements Function0 {
    public static final BackupSubjectFactory INSTANCE = new BackupSubjectFactory();

    public BackupSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return BehaviorSubject.create();
    }
  }
}
