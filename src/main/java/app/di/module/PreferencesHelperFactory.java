/*
 * Wraps the SharedPreferences from sharedPreferencesProvider in a new PreferencesHelper on each
 * get() call.
 */
package app.di.module;

import android.content.SharedPreferences;

import app.crypto.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferencesHelperFactory implements Provider {
  public final CacheModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesHelperFactory(CacheModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
    // Checked only after the preferences are obtained, so the provider still runs when module is
    // null, before NullPointerException is thrown.
    Objects.requireNonNull(module);
    return new PreferencesHelper(sharedPreferences);
  }
}
