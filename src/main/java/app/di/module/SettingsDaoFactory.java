/*
 * Supplies the AllDataDao from the app database. get() gets a Context from contextProvider, opens
 * the database via getInstance, and returns its allDataDao().
 */
package app.di.module;

import android.content.Context;

import app.data.dao.AllDataDao;

import com.dalbevex.myvault.persistence.MyVaultDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsDaoFactory implements Provider {
  public final SettingsModule module;

  public final Provider<Context> contextProvider;

  public SettingsDaoFactory(SettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    AllDataDao settingsDao = MyVaultDatabase.Companion.getInstance(context).allDataDao();
    // A null DAO stops here with a NullPointerException carrying this message, rather than
    // reaching any consumer.
    Objects.requireNonNull(settingsDao, "Cannot return null from a non-@Nullable @Provides method");
    return settingsDao;
  }
}
