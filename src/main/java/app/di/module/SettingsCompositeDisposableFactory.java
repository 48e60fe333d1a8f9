/*
 * Creates a separate RxJava CompositeDisposable on every get() call once the SettingsModule
 * reference is confirmed non-null; nothing is cached between calls.
 */
package app.di.module;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsCompositeDisposableFactory implements Provider {
  public final SettingsModule module;

  public SettingsCompositeDisposableFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new CompositeDisposable();
  }
}
