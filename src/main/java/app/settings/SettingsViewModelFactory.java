package app.settings;

import f.n.y;
import f.n.z;

import app.model.data.repository.ExcelRepository;

public final class SettingsViewModelFactory implements z.b_2 {
	public final h.a.q.b_2 compositeDisposable;
	public final ExcelRepository repository;

	public SettingsViewModelFactory(ExcelRepository repository, h.a.q.b_2 compositeDisposable) {
        k.o.c.g_2.e(repository, "repository");
        k.o.c.g_2.e(compositeDisposable, "compositeDisposable");
        this.repository = repository;
		this.compositeDisposable = compositeDisposable;
	}

	@Override
	public <T extends y> T a(Class<T> modelClass) {
        k.o.c.g_2.e(modelClass, "modelClass");
        return (T) new SettingsViewModel(repository, compositeDisposable);
	}
}
