/*
 * Returns a new RxJava CompositeDisposable each time get() is called, after checking that the
 * owning NotesModule is non-null.
 */
package app.di.module;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class NotesCompositeDisposableFactory implements Provider {
  public final NotesModule module;

  public NotesCompositeDisposableFactory(NotesModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new CompositeDisposable();
  }
}
