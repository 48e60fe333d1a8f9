package com.dalbevex.myvault

import android.app.Activity
import android.content.SharedPreferences
import android.widget.GridView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import app.crypto.FilePickerState
import app.di.AppComponents
import com.dalbevex.myvault.common.ApplicationLifecycleObserver
import com.dalbevex.myvault.persistence.MyVaultDatabase
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import app.extensions.Extensions
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app in Robolectric as a user would: from the launcher, following the screens it starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * These are the default preferences of the application, the same file AppModule provides.
     * Values set here are what the app reads.
     */
    val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Starts the manifest's launcher activity. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Opens the screen the app started last, as Android would. */
    fun next(): Activity = open(shadowOf(app).nextStartedActivity ?: error("no screen was started"))

    /** Lets the app's timers and posted work run for [seconds]. */
    fun idle(seconds: Long = 5) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Taps the keys of a PIN grid (digits, or 'b' for the backspace key). */
    fun tapPin(grid: GridView, keys: String) =
        keys.forEach { grid.performItemClick(null, "123456789b0".indexOf(it), 0) }

    /** A user who set PIN [pin] and a security question starts the app and unlocks it. */
    fun unlockedMain(pin: String = "1234"): MainActivity {
        // Without this flag the splash would open the tour instead of the PIN screen.
        Extensions.set(prefs, "is_first_launch", false)
        Extensions.setUserPin(prefs, pin)
        // The question position is 1-based, so 1 counts as a question set and 0 as none.
        Extensions.set(prefs, "security_question", 1)
        Extensions.set(prefs, "security_answer", "blue")
        launch()
        // This runs the splash delay, which starts the PIN screen.
        idle()
        tapPin((next() as SecretPinActivity).binding.gridView, pin)
        // This lets the PIN check finish and start the main screen.
        idle()
        return next() as MainActivity
    }

    /** The controller Robolectric started [activity] with. */
    fun controller(activity: Activity) = ShadowActivity::class.java.getDeclaredField("controller")
        .apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<*>

    /**
     * The field is static, so it is read with a null receiver.
     */
    private fun static(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The process ends with the test: what it kept in static fields goes. */
    @After
    fun endProcess() {
        // Each test gets a new application, but statics live on in the JVM. Clearing them keeps
        // one test's components and screens out of the next.
        AppComponents.appComponent = null
        AppComponents.pinComponent = null
        AppComponents.credentialsComponent = null
        AppComponents.notesComponent = null
        AppComponents.settingsComponent = null
        ApplicationLifecycleObserver.mainActivity = null
        ApplicationLifecycleObserver.lifecycleListener = null
        FilePickerState.isPickerOpen = false
        (static(AppCompatDelegate::class.java, "sActivityDelegates") as MutableCollection<*>).clear()
        (static(FileProvider::class.java, "sCache") as MutableMap<*, *>).clear()
        // The old database is closed before its field is cleared. The next getInstance then opens
        // one for the current application.
        val database = MyVaultDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (database.get(null) as MyVaultDatabase?)?.close()
        database.set(null, null)
    }
}
