/*
 * Sets up the process at startup: onCreate initializes the base class, builds or reuses the shared
 * dependency graph and injects this application into it, registers the lifecycle observer with the
 * process lifecycle, then applies the night mode saved in preferences. The graph is kept in
 * AppComponents.appComponent, so whichever caller builds it first, every later caller reuses that
 * same instance.
 */
package com.dalbevex.myvault

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import app.shared.core.application.CoreApplication
import app.di.AppComponents
import app.di.component.AppComponent
import app.vault.main.di.component.DaggerAppComponent
import app.di.module.CacheModule
import com.dalbevex.myvault.common.ApplicationLifecycleObserver

/**
 * Application class for MyVault.
 * This class builds the dependency graph, registers the lifecycle observer
 * and applies the theme when the app is created.
 */
class MyVaultApplication :  CoreApplication(), LifecycleObserver {
    /**
     * The component is built only if none is stored yet, and is then stored so later callers get
     * the same one.
     */
    private val appComponent: Lazy<AppComponent> = lazy {
        if (AppComponents.appComponent == null) {
            AppComponents.appComponent = DaggerAppComponent.builder().coreComponent(CoreApplication.coreComponent).cacheModule(CacheModule()).build()
        }
        AppComponents.appComponent!!
    }

    /**
     * ApplicationLifecycleObserver is a Kotlin object, so this always yields that single instance.
     */
    private val lifecycleObserver: Lazy<ApplicationLifecycleObserver> = lazy { ApplicationLifecycleObserver }

    fun applyTheme() {
        // A missing preference falls back to "default", which matches neither "light" nor "dark"
        // and takes the else branch.
        val themePref = PreferenceManager.getDefaultSharedPreferences(this).getString("themePref", "default")!!
        // For example, "dark" gives MODE_NIGHT_YES, while any other value follows the system on
        // Android 10 (Q) and above and battery saver below it.
        val nightMode = when (themePref) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }
    fun getAppComponent(): AppComponent {
        return appComponent.value
    }

    fun getLifecycleObserver(): ApplicationLifecycleObserver {
        return lifecycleObserver.value
    }
    /**
     * Register the custom ApplicationLifecycleObserver with the ProcessLifecycleOwner.
     * This allows the observer to receive lifecycle events.
     */
    fun registerLifecycleObserver() {
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        owner.getLifecycle().addObserver(getLifecycleObserver())
    }
    override fun onCreate() {
        super.onCreate()
        initialize("oYV!@`JX0+(^ZrY7<l^5M%7L~4q* ")

        // The first call to getAppComponent builds the graph through the lazy before injecting.
        getAppComponent().injectApplication(this)

        registerLifecycleObserver()

        applyTheme()

    }
}
