/*
 * Writes the fingerprint setting whenever the settings switch changes. The switch's new checked
 * state is saved through Extensions.setFingerprintEnabled on the fragment's preferences, so the
 * stored value always follows the last toggle.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.extensions.Extensions;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricSwitchListener implements CompoundButton.OnCheckedChangeListener {
	public final SettingsFragment fragment;

	public BiometricSwitchListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
									   boolean isChecked) {
		// Both branches do the same write and differ only in the value, true or false.
		if (isChecked) {
		    SharedPreferences preferences = fragment.preferences;

            // The fragment's preferences must be set before the switch can fire; otherwise
            // Kotlin's Intrinsics throws UninitializedPropertyAccessException.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            Extensions.setFingerprintEnabled(preferences, true);
		} else {
			SharedPreferences preferences = fragment.preferences;
			if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            Extensions.setFingerprintEnabled(
                                                      preferences,
                                                      false
                                                      );
		}
	}
}
