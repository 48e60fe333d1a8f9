/*
 * Hands out the ExcelManager.INSTANCE object on each get() call, after confirming the
 * SettingsModule reference is non-null.
 */
package app.di.module;

import app.crypto.ExcelManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ExcelManagerFactory implements Provider {
  public final SettingsModule module;

  public ExcelManagerFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return ExcelManager.INSTANCE;
  }
}
