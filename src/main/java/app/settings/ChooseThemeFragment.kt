/*
 * Shows the theme settings screen from the preferences XML and applies the chosen theme at once
 * through AppCompat's default night mode. The listener object maps the selected value to a night
 * mode and returns true, so the preference keeps the new value.
 */
package app.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dalbevex.myvault.R

class ChooseThemeFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {

        setPreferencesFromResource(R.xml.preferences, rootKey)
        val preference: ListPreference? = findPreference("themePref")
        // Without a themePref entry in the resource, no listener is attached, and this screen
        // never sets a night mode.
        if (preference != null) {
            preference.onPreferenceChangeListener = ThemeChangeListener
        }
    }

    object ThemeChangeListener : Preference.OnPreferenceChangeListener {
        override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
            val themeName = newValue as String
            // Any value other than dark or light follows the system setting on Android 10 (Q) and
            // later. Below that, it follows battery saver.
            val nightMode = when (themeName) {
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    } else {
                        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                    }
                }
            }
            AppCompatDelegate.setDefaultNightMode(nightMode)
            return true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSurface))
        return view
    }

}
