package com.dalbevex.myvault

import android.app.Activity
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.crypto.FilePickerState
import app.di.AppComponents
import com.dalbevex.myvault.common.ApplicationLifecycleObserver
import com.dalbevex.myvault.persistence.MyVaultDatabase
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app in Robolectric as a user would: from the launcher, following the screens it starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Starts the manifest's launcher activity. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Opens the screen the app started last, as Android would. */
    fun next(): Activity = open(shadowOf(app).nextStartedActivity ?: error("no screen was started"))

    /** Lets the app's timers and posted work run for [seconds]. */
    fun idle(seconds: Long = 5) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The process ends with the test: what it kept in static fields goes. */
    @After
    fun endProcess() {
        AppComponents.appComponent = null
        AppComponents.pinComponent = null
        AppComponents.credentialsComponent = null
        AppComponents.notesComponent = null
        AppComponents.settingsComponent = null
        ApplicationLifecycleObserver.mainActivity = null
        ApplicationLifecycleObserver.lifecycleListener = null
        FilePickerState.isPickerOpen = false
        val database = MyVaultDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (database.get(null) as MyVaultDatabase?)?.close()
        database.set(null, null)
    }
}
