/*
 * Decides whether an export goes ahead, from the record count that SettingsViewModel publishes
 * after exportBackup calls countAll.
 */
package app.settings;

import app.crypto.UiHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dalbevex.myvault.R;


public final class SettingsExportObserver implements Observer {
	public final SettingsFragment fragment;

	public SettingsExportObserver(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		Integer count = (Integer) value;
	    // A null or non-zero count starts fragment.exportCredentials, for example 3; only exactly
	    // 0 shows the "no data to export" snackbar instead.
	    if ((count == null) || (count != 0)) {
		    fragment.exportCredentials();
		} else {
			UiHelper.Utils utils = UiHelper.helper;
			String message = fragment.getString(R.string.settings_no_data_to_export);
			FragmentActivity activity = fragment.requireActivity();
			utils.showSnackbar(message, activity);
		}
	}
}
