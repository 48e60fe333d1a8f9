/*
 * Returns the CredentialsRepository.INSTANCE object from every get() call, after checking only
 * that the CacheModule reference is non-null.
 */
package app.di.module;

import app.crypto.CredentialsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheCompositeDisposableFactory implements Provider {
  public final CacheModule module;

  public CacheCompositeDisposableFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return CredentialsRepository.INSTANCE;
  }
}
