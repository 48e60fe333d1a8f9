/*
 * Wraps the CredentialDao from credentialDaoProvider in a new CredentialLocalDataSource on each
 * get() call.
 */
package app.di.module;

import app.data.dao.CredentialDao;
import app.data.repository.CredentialLocalDataSource;

import java.util.Objects;

import javax.inject.Provider;

public final class CredentialRepositoryFactory implements Provider {
  public final DatabaseModule module;

  public final Provider<CredentialDao> credentialDaoProvider;

  public CredentialRepositoryFactory(DatabaseModule module,
      Provider<CredentialDao> credentialDaoProvider) {
    this.module = module;
    this.credentialDaoProvider = credentialDaoProvider;
  }

  @Override
  public Object get() {
    CredentialDao credentialDao = credentialDaoProvider.get();
    // This check runs only after the DAO has been fetched, so a null module throws
    // NullPointerException once that lookup has already happened.
    Objects.requireNonNull(module);
    return new CredentialLocalDataSource(credentialDao);
  }
}
