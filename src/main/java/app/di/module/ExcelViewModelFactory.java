/*
 * Builds a SettingsViewModelFactory from an ExcelRepository and a CompositeDisposable. Each get()
 * call resolves both providers and constructs a new factory object.
 */
package app.di.module;

import app.data.remote.ExcelRepository;

import app.settings.SettingsViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

public final class ExcelViewModelFactory implements Provider {
  public final SettingsModule module;

  public final Provider<ExcelRepository> repositoryProvider;

  /**
   * Supplies the container handed to the built view-model factory. Each factory gets its own
   * container only if the bound provider creates one per call.
   */
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExcelViewModelFactory(SettingsModule module,
      Provider<ExcelRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Object get() {
    ExcelRepository repository = repositoryProvider.get();
    CompositeDisposable compositeDisposable = compositeDisposableProvider.get();
    // Throws NullPointerException if module is null, after both dependencies are fetched.
    Objects.requireNonNull(module);
    return new SettingsViewModelFactory(repository, compositeDisposable);
  }
}
