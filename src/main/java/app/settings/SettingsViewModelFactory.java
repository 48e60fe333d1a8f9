/*
 * Builds SettingsViewModel instances for a ViewModelProvider, passing each one the repository and
 * CompositeDisposable given to this factory.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.remote.ExcelRepository;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
	public final CompositeDisposable compositeDisposable;
	public final ExcelRepository repository;

	public SettingsViewModelFactory(ExcelRepository repository, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.repository = repository;
		this.compositeDisposable = compositeDisposable;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only checked for null. Each call creates a new SettingsViewModel that
        // shares this factory's repository and disposable, and the cast to T is not checked at
        // runtime.
        return (T) new SettingsViewModel(repository, compositeDisposable);
	}
}
