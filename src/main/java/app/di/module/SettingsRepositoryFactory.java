package app.di.module;

import app.crypto.ExcelManager;
import app.data.dao.AllDataDao;
import app.data.repository.SettingsUseCase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a new SettingsUseCase from an ExcelManager and an AllDataDao on each get() call, fetching
 * the manager before the DAO.
 */
public final class SettingsRepositoryFactory implements Provider {
  public final SettingsModule module;

  public final Provider<ExcelManager> excelManagerProvider;

  public final Provider<AllDataDao> settingsDaoProvider;

  public SettingsRepositoryFactory(SettingsModule module,
      Provider<ExcelManager> excelManagerProvider, Provider<AllDataDao> settingsDaoProvider) {
    this.module = module;
    this.excelManagerProvider = excelManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public Object get() {
    ExcelManager excelManager = excelManagerProvider.get();
    AllDataDao settingsDao = settingsDaoProvider.get();
    Objects.requireNonNull(module);
    // Arguments follow the SettingsUseCase constructor, with the Excel manager first and then the
    // DAO. Both are fetched before the module check, so a null module throws only after both
    // providers have run.
    return new SettingsUseCase(excelManager, settingsDao);
  }
}
