/*
 * Exposes the backup repository to the settings screen as LiveData plus action methods. Both
 * LiveData values are built lazily from the repository's backup and count subjects through
 * Extensions.toLiveData and tied to the shared CompositeDisposable. The actions only forward to
 * the repository, whose results arrive later through those two streams. When the model is cleared,
 * the disposable is disposed, ending the subscriptions that toLiveData added to it.
 */
package app.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.remote.ExcelRepository;
import app.model.BackupAction;

import core.common.data.state.Resource;

import app.extensions.Extensions;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsViewModel extends ViewModel
{
    public final CompositeDisposable compositeDisposable;
    /**
     * Both Lazy fields are created once in the constructor, and their values are built on the
     * first call to the matching getter.
     */
    private final Lazy historyData;
    private final Lazy countData;
    public final ExcelRepository repository;

    public SettingsViewModel(ExcelRepository settingsRepository, CompositeDisposable compositeDisposable) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.repository = settingsRepository;
        this.compositeDisposable = compositeDisposable;

        // Both LiveData sources are created on first access
        final class HistoryDataInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Extensions.toLiveData(SettingsViewModel.this.repository.getBackupSubject(), SettingsViewModel.this.compositeDisposable);
            }

            public HistoryDataInitializer() {
                super(0);
            }
        }
        // The initializer reads the repository and disposable through SettingsViewModel.this, so
        // both fields must be assigned before these lambdas run; the assignments above guarantee
        // that.
        this.historyData = LazyKt.lazy(new HistoryDataInitializer());
        final class CountDataInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Extensions.toLiveData(SettingsViewModel.this.repository.getCountSubject(), SettingsViewModel.this.compositeDisposable);
            }

            public CountDataInitializer() {
                super(0);
            }
        }
        this.countData = LazyKt.lazy(new CountDataInitializer());
    }

    public final LiveData<Resource<BackupAction>> getHistoryData() {
        // Repeated calls return the same LiveData, because Lazy caches the first value.
        return (LiveData<Resource<BackupAction>>) historyData.getValue();
    }

    public final LiveData<Integer> getCountData() {
        return (LiveData<Integer>) countData.getValue();
    }

    /** Counts the stored data first: the export follows when there is some. */
    public final void exportBackup() {
        // Only the count runs here. The result goes through getCountData to
        // SettingsExportObserver, which then calls the fragment's export.
        repository.countAll();
    }

    public final void export(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Writes the backup to the given file; progress and result come through getHistoryData.
        repository.exportBackup(file);
    }

    public final void importFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        repository.importBackup(path);
    }

    public final void deleteAllData() {
        repository.deleteAll();
    }
    @Override
    public void onCleared()
    {
        // Disposing here ends the subscriptions held in the disposable, including those added by
        // the lazy getters.
        compositeDisposable.dispose();
    }
}
