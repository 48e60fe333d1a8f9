package app.data.repository;

import com.base.core.rx.Resource;
import com.base.core.rx.Scheduler;
import app.crypto.CredentialsRepository;
import app.data.notes.Credential;
import app.model.CredentialAction;
import com.vault.app.model.storage.contract.CredentialRepositoryContract;
import com.vault.app.model.storage.contract.RemoteDataSource;

import f.p.m;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.o.c.g_2;
import k.o.c.h_2;

public final class CredentialRepository implements CredentialRepositoryContract {
  public final k.b_2 credentialsSubject$delegate;
  public final k.b_2 actionSubject$delegate;
  public final CredentialsRepository cipher;
  public final RemoteDataSource remote;
  public final Scheduler scheduler;
  public final h.a.q.b_2 compositeDisposable;

  @Override
  public void loadCredentials() {
    m.m(getCredentialsSubject(), true);
    h.a.e_2<List<Credential>> allCredentials = remote.getAllCredentials();
    h.a.e_2 source = m.p(allCredentials, scheduler);
    final int decryptIndex = 0;
    CredentialsConsumer decryptStep = new CredentialsConsumer(decryptIndex, this);
    h.a.e_2 decrypted = new h.a.t.e.b.c(source, decryptStep);
    final int publishIndex = 1;
    CredentialsConsumer publishStep = new CredentialsConsumer(publishIndex, this);
    h.a.s.b_2 onError = new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<List<Credential>>> credentialsSubject = getCredentialsSubject();
        g_2.d(error, "error");
        m.g(credentialsSubject, error);
      }
    };
    h.a.s.a onComplete = h.a.t.b.a.b;
    h.a.t.e.b.e_2 request = h.a.t.e.b.e_2.INSTANCE;
    h.a.t.h.c subscriber = new h.a.t.h.c(publishStep, onError, onComplete, request);
    decrypted.a(subscriber);
    g_2.d(subscriber, "remote.getAllCredentials\u2026led(error)\n            })");
    m.a(subscriber, compositeDisposable);
  }

  // index 0 decrypts the loaded credentials in place, index 1 publishes them
  public static final class CredentialsConsumer<T> implements h.a.s.b_2 {
    public final Object owner;
    public final int index;

    public CredentialsConsumer(int i, Object obj) {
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
        h.a.w.a subject = ((CredentialRepository) this.owner).getCredentialsSubject();
        g_2.d(list, "data");
        m.u(subject, list);
        return;
      }
      Iterable<Credential> iterable = (List) o;
      g_2.d(iterable, "list");
      ArrayList arrayList = new ArrayList(h.a.u.a.i(iterable, 10));
      for (Credential user : iterable) {
        user.username = ((CredentialRepository) this.owner).cipher.decrypt(user.username);
        user.hint = ((CredentialRepository) this.owner).cipher.decrypt(user.hint);
        user.password = ((CredentialRepository) this.owner).cipher.decrypt(user.password);
        arrayList.add(k_2.a);
      }
    }
  }

  public CredentialRepository(RemoteDataSource remote, Scheduler scheduler, h.a.q.b_2 compositeDisposable) {
    g_2.e(remote, "remote");
    g_2.e(scheduler, "scheduler");
    g_2.e(compositeDisposable, "compositeDisposable");
    this.remote = remote;
    this.scheduler = scheduler;
    this.compositeDisposable = compositeDisposable;
    this.credentialsSubject$delegate = k.c.a(CredentialListSubjectFactory.INSTANCE);
    this.actionSubject$delegate = k.c.a(CredentialActionSubjectFactory.INSTANCE);
    this.cipher = CredentialsRepository.INSTANCE;
  }

  @Override
  public h.a.w.a<Resource<List<Credential>>> getCredentialsSubject() {
    return (h.a.w.a) this.credentialsSubject$delegate.getValue();
  }

  @Override
  public void insertCredential(Credential credential) {
    g_2.e(credential, "credential");
    h.a.b_2 completable = remote.insertCredential(credential);
    h.a.q.c subscribe = m.o(completable, scheduler).b(new h.a.s.a() {
      @Override
      public final void run() {
        m.u(getActionSubject(), CredentialAction.INSERT);
      }
    }, new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<CredentialAction>> actionSubject = getActionSubject();
        g_2.d(error, "error");
        m.g(actionSubject, error);
      }
    });
    g_2.d(subscribe, "remote.insertCredential(\u2026led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  @Override
  public void deleteCredential(Credential credential) {
    g_2.e(credential, "credential");
    h.a.b_2 completable = remote.deleteCredential(credential);
    h.a.q.c subscribe = m.o(completable, scheduler).b(new h.a.s.a() {
      @Override
      public final void run() {
        m.u(getActionSubject(), CredentialAction.DELETE);
      }
    }, new h.a.s.b_2() {
      @Override
      public void d(Object o) {
        Throwable error = (Throwable) o;
        h.a.w.a<Resource<CredentialAction>> actionSubject = getActionSubject();
        g_2.d(error, "error");
        m.g(actionSubject, error);
      }
    });
    g_2.d(subscribe, "remote.deleteCredential(\u2026led(error)\n            })");
    m.a(subscribe, compositeDisposable);
  }

  @Override
  public h.a.w.a<Resource<CredentialAction>> getActionSubject() {
    return (h.a.w.a) this.actionSubject$delegate.getValue();
  }

  public static final class CredentialListSubjectFactory extends h_2 implements k.o.b.a<h.a.w.a<Resource<List<? extends Credential>>>> {
    public static final CredentialListSubjectFactory INSTANCE = new CredentialListSubjectFactory();

    public CredentialListSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new h.a.w.a();
    }
  }

  public static final class CredentialActionSubjectFactory extends h_2 implements k.o.b.a<h.a.w.a<Resource<CredentialAction>>> {
    public static final CredentialActionSubjectFactory INSTANCE = new CredentialActionSubjectFactory();

    public CredentialActionSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new h.a.w.a();
    }
  }
}
