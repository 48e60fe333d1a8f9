package app.settings;

import app.model.data.repository.ExcelRepository;

import f.n.y;
import f.p.m;

import k.o.c.h_2;

public final class SettingsViewModel extends y
{
    public final h.a.q.b_2 compositeDisposable;
    public final k.b_2 historyData$delegate;
    public final k.b_2 countData$delegate;
    public final ExcelRepository repository;

    public SettingsViewModel(ExcelRepository settingsRepository, h.a.q.b_2 compositeDisposable) {
        super();
        k.o.c.g_2.e(settingsRepository, "settingsRepository");
        k.o.c.g_2.e(compositeDisposable, "compositeDisposable");
        this.repository = (settingsRepository);
        this.compositeDisposable = (compositeDisposable);

        // Both LiveData sources are created on first access
        final class HistoryDataInitializer extends h_2 implements k.o.b.a {
            @Override
            public Object invoke() {
                return m.v(SettingsViewModel.this.repository.getBackupActionResult(), SettingsViewModel.this.compositeDisposable);
            }

            public HistoryDataInitializer() {
                super(0);
            }
        }
        this.historyData$delegate = k.c.a(new HistoryDataInitializer());
        final class CountDataInitializer extends h_2 implements k.o.b.a {
            @Override
            public Object invoke() {
                return m.v(SettingsViewModel.this.repository.getCredentialsCount(), SettingsViewModel.this.compositeDisposable);
            }

            public CountDataInitializer() {
                super(0);
            }
        }
        this.countData$delegate = k.c.a(new CountDataInitializer());
    }
    @Override
    public void a()
    {
        compositeDisposable.d();
    }
}
