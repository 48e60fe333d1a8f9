/*
 * Returns a new RxJava CompositeDisposable on each get() call, so every call yields a distinct
 * container once the DatabaseModule reference is confirmed non-null.
 */
package app.di.module;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseCompositeDisposableFactory implements Provider {
  public final DatabaseModule module;

  public DatabaseCompositeDisposableFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new CompositeDisposable();
  }
}
