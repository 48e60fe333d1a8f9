/*
 * Supplies the CredentialDao from the app database. get() asks contextProvider for a Context,
 * opens the database through its getInstance, and returns that database's credentialDao().
 */
package app.di.module;

import android.content.Context;

import app.data.dao.CredentialDao;

import com.dalbevex.myvault.persistence.MyVaultDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CredentialDaoFactory implements Provider {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public CredentialDaoFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    CredentialDao credentialDao = MyVaultDatabase.Companion.getInstance(context).credentialDao();
    // A null DAO stops here with a NullPointerException carrying this message, so no consumer ever
    // receives null.
    Objects.requireNonNull(credentialDao, "Cannot return null from a non-@Nullable @Provides method");
    return credentialDao;
  }
}
