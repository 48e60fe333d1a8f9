package app.shared.core.application

import android.app.Application
import app.crypto.CredentialsRepository
import vault.shared.core.di.AppModule

/**
 * Application base: provides the core module and sets up the cipher.
 */
open class CoreApplication : Application() {

    companion object {
        lateinit var coreComponent: AppModule
    }

    override fun onCreate() {
        super.onCreate()
        coreComponent = AppModule(this)
    }

    /** Keys the cipher of the stored credentials and notes with [secret]. */
    fun initialize(secret: String) {
        CredentialsRepository.initialize(secret)
    }
}
