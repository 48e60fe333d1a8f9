/*
 * Settings subcomponent contract with one method that injects the settings fragment.
 */
package app.di.component;

import app.settings.SettingsFragment;

public interface PreferenceComponent {

    void injectSettings(SettingsFragment settingsFragment);

}
