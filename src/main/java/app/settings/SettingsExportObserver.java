package app.settings;

import app.crypto.UiHelper;

import com.dalbevex.myvault.R;

import f.n.r;

public final class SettingsExportObserver<T> implements r {
	public final SettingsFragment fragment;

	public SettingsExportObserver(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(Object value) {
		Integer it = (Integer) value;
	    if ((it == null) || (it != 0)) {
		    fragment.exportCredentials();
		} else {
			UiHelper.Utils utils = UiHelper.helper;
			String str = fragment.getString(R.string.settings_no_data_to_export);
			f.l.b.d activity = fragment.requireActivity();
			utils.showSnackbar(str, activity);
		}
	}
}
