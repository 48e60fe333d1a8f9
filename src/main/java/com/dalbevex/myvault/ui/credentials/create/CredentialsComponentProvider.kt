package com.dalbevex.myvault.ui.credentials.create

import app.di.AppComponents
import app.di.component.CreateCredentialsComponent as CredentialsComponent
import app.di.module.DatabaseModule

/**
 * Creates the credentials component on first use and returns the shared instance.
 */
object CredentialsComponentProvider : () -> CredentialsComponent {

    override operator fun invoke(): CredentialsComponent {
        if (AppComponents.credentialsComponent == null) {
            // AppComponents.appComponent must already be set before the first call, or the !!
            // throws; later calls reuse the stored component.
            AppComponents.credentialsComponent = AppComponents.appComponent!!.credentialsComponent(DatabaseModule())
        }
        return AppComponents.credentialsComponent!!
    }
}
