/*
 * Loads, inserts and deletes credentials through a RemoteDataSource and publishes results on two
 * lazily created BehaviorSubjects: one for the credential list and one for the outcome of insert
 * and delete. Loading first marks the list subject as loading. Each emitted list is then decrypted
 * in place by a CredentialsConsumer with index 0 and pushed as a success by a second consumer with
 * index 1. Writes pass the credential to the source as given and report INSERT, DELETE or the
 * error on the action subject. Every subscription runs through the shared scheduler and is added
 * to the injected CompositeDisposable.
 */
package app.data.repository;

import core.common.data.state.Resource;
import com.base.core.rx.Scheduler;
import app.crypto.CredentialsRepository;
import app.data.notes.Credential;
import app.model.CredentialAction;
import app.data.remote.RemoteDataSource;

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

public final class CredentialRepository implements app.data.remote.CredentialRepository {
  private final Lazy credentialsSubject;
  private final Lazy actionSubject;
  /**
   * Decrypts the username, hint and password of loaded credentials; the constructor always sets it
   * to the shared CredentialsRepository.INSTANCE.
   */
  public final CredentialsRepository cipher;
  public final RemoteDataSource remote;
  public final Scheduler scheduler;
  public final CompositeDisposable compositeDisposable;

  @Override
  public void loadCredentials() {
    // Loading is set before subscribing, so observers see it ahead of the first list or error.
    Extensions.loading(getCredentialsSubject(), true);
    Flowable<List<Credential>> allCredentials = remote.getAllCredentials();
    Flowable source = Extensions.applySchedulers(allCredentials, scheduler);
    final int decryptIndex = 0;
    CredentialsConsumer decryptStep = new CredentialsConsumer(decryptIndex, this);
    // doOnNext runs the decrypt step on each emitted list before the subscriber's publish step
    // sees it, so every list that gets published is already decrypted.
    Flowable decrypted = source.doOnNext(decryptStep);
    final int publishIndex = 1;
    CredentialsConsumer publishStep = new CredentialsConsumer(publishIndex, this);
    // An error from the source or from decryption inside doOnNext ends the stream and marks the
    // list subject as failed; no further lists arrive until loadCredentials is called again.
    Consumer onError = new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        BehaviorSubject<Resource<List<Credential>>> credentialsSubject = getCredentialsSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(credentialsSubject, error);
      }
    };
    Disposable subscriber = decrypted.subscribe(publishStep, onError);
    Intrinsics.checkNotNullExpressionValue(subscriber, "remote.getAllCredentials\u2026led(error)\n            })");
    Extensions.addTo(subscriber, compositeDisposable);
  }

  // index 0 decrypts the loaded credentials in place, index 1 publishes them
  public static final class CredentialsConsumer<T> implements Consumer {
    /**
     * Typed as Object; accept casts it back to CredentialRepository in both steps.
     */
    public final Object owner;
    /**
     * 0 selects the decrypt step and 1 the publish step.
     */
    public final int index;

    public CredentialsConsumer(int index, Object owner) {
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
        // Publish step: the list, already decrypted by the index 0 step, is wrapped as a success
        // on the list subject.
        List list = (List) o;
        BehaviorSubject subject = ((CredentialRepository) this.owner).getCredentialsSubject();
        Intrinsics.checkNotNullExpressionValue(list, "data");
        Extensions.success(subject, list);
        return;
      }
      // Decrypt step: fields are replaced in place on the objects of the emitted list, with no new
      // list built. Three fields per credential means a list of three credentials makes nine
      // decrypt calls.
      Iterable<Credential> iterable = (List) o;
      Intrinsics.checkNotNullExpressionValue(iterable, "list");
      for (Credential credential : iterable) {
        credential.username = ((CredentialRepository) this.owner).cipher.decrypt(credential.username);
        credential.hint = ((CredentialRepository) this.owner).cipher.decrypt(credential.hint);
        credential.password = ((CredentialRepository) this.owner).cipher.decrypt(credential.password);
      }
    }
  }

  public CredentialRepository(RemoteDataSource remote, Scheduler scheduler, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(remote, "remote");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    this.remote = remote;
    this.scheduler = scheduler;
    this.compositeDisposable = compositeDisposable;
    this.credentialsSubject = LazyKt.lazy(CredentialListSubjectFactory.INSTANCE);
    this.actionSubject = LazyKt.lazy(CredentialActionSubjectFactory.INSTANCE);
    // The cipher comes from the singleton rather than from a constructor parameter, unlike the
    // other collaborators.
    this.cipher = CredentialsRepository.INSTANCE;
  }

  @Override
  public BehaviorSubject<Resource<List<Credential>>> getCredentialsSubject() {
    return (BehaviorSubject) this.credentialsSubject.getValue();
  }

  @Override
  public void insertCredential(Credential credential) {
    Intrinsics.checkNotNullParameter(credential, "credential");
    // The credential is handed to the source exactly as given; this method does not encrypt it.
    Completable completable = remote.insertCredential(credential);
    Disposable subscribe = Extensions.applySchedulers(completable, scheduler).subscribe(new Action() {
      @Override
      public final void run() {
        // Success carries only the kind of action, not the credential itself.
        Extensions.success(getActionSubject(), CredentialAction.INSERT);
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        BehaviorSubject<Resource<CredentialAction>> actionSubject = getActionSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(actionSubject, error);
      }
    });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.insertCredential(\u2026led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  @Override
  public void deleteCredential(Credential credential) {
    Intrinsics.checkNotNullParameter(credential, "credential");
    Completable completable = remote.deleteCredential(credential);
    Disposable subscribe = Extensions.applySchedulers(completable, scheduler).subscribe(new Action() {
      @Override
      public final void run() {
        // DELETE is pushed on the same action subject as INSERT, so an observer tells the two
        // apart by the enum value.
        Extensions.success(getActionSubject(), CredentialAction.DELETE);
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable error = (Throwable) o;
        BehaviorSubject<Resource<CredentialAction>> actionSubject = getActionSubject();
        Intrinsics.checkNotNullExpressionValue(error, "error");
        Extensions.failed(actionSubject, error);
      }
    });
    Intrinsics.checkNotNullExpressionValue(subscribe, "remote.deleteCredential(\u2026led(error)\n            })");
    Extensions.addTo(subscribe, compositeDisposable);
  }

  @Override
  public BehaviorSubject<Resource<CredentialAction>> getActionSubject() {
    return (BehaviorSubject) this.actionSubject.getValue();
  }

  /**
   * Factory for the list subject's lazy; it starts with no value until loading begins.
   */
  public static final class CredentialListSubjectFactory extends Lambda implements Function0 {
    public static final CredentialListSubjectFactory INSTANCE = new CredentialListSubjectFactory();

    public CredentialListSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return BehaviorSubject.create();
    }
  }

  /**
   * Factory for the action subject's lazy; it stays empty until the first insert or delete
   * finishes.
   */
  public static final class CredentialActionSubjectFactory extends Lambda implements Function0 {
    public static final CredentialActionSubjectFactory INSTANCE = new CredentialActionSubjectFactory();

    public CredentialActionSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return BehaviorSubject.create();
    }
  }
}
