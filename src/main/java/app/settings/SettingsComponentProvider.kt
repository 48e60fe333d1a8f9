/*
 * Keeps the built component in AppComponents, so later calls reuse it for as long as it stays set.
 */
package app.settings

import app.di.AppComponents
import app.di.component.PreferenceComponent as SettingsComponent
import app.di.module.SettingsModule

// Creates the settings component on first use and returns it
object SettingsComponentProvider : () -> SettingsComponent {
    override fun invoke(): SettingsComponent {
        if (AppComponents.settingsComponent == null)
            // The app component must already exist at this point, or the first call throws.
            AppComponents.settingsComponent =
                AppComponents.appComponent!!.settingsComponent(SettingsModule())
        return AppComponents.settingsComponent as SettingsComponent
    }
}
