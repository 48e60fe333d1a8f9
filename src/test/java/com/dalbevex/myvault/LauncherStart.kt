package com.dalbevex.myvault

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.dalbevex.myvault.ui.splash.SplashActivity
import com.dalbevex.myvault.ui.tour.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android's launcher does: the MAIN/LAUNCHER activity of the manifest, in its application.
 * It lets the timers run and prints each screen it reaches with the texts shown; it taps nothing.
 */
class LauncherStart : AppTest() {

    @Test
    fun firstLaunchGoesFromSplashThroughTheTourToThePinScreen() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<Class<*>>()
        // This follows each screen the previous one started. A screen that starts nothing ends the
        // loop.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            screens += screen
            // Ten seconds covers the splash delay and the tour's 5-second timer.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            println("== ${screen.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            intent = shadowOf(app).nextStartedActivity
        }
        // With no "is_first_launch" set, the tour comes between the splash and the PIN screen.
        assertEquals(listOf(SplashActivity::class.java, IntroActivity::class.java, SecretPinActivity::class.java), screens)
    }

    /** The texts of the visible views, in layout order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view hides its children too, so its whole subtree is skipped.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
