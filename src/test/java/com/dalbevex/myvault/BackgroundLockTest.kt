package com.dalbevex.myvault

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.dalbevex.myvault.ui.splash.SplashActivity
import app.extensions.Extensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app asks for the PIN again when it comes back from the background (ProcessLifecycleOwner's ON_STOP).
 * Activities run through their whole lifecycle here, as Android drives them, since the process lifecycle counts them.
 */
class BackgroundLockTest : AppTest() {

    /** The task's screens, the top one last. */
    private val task = mutableListOf<ActivityController<out Activity>>()

    /**
     * True only while the screen is in the foreground. A screen that is only paused or stopped is
     * false.
     */
    private val Activity.resumed get() = (this as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED

    /** Opens the screen the app started last over the top one, which pauses, stops, and goes if it finished. */
    private fun show(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        // This is Android's order when one screen starts another. The old one pauses, the new one
        // is created and resumed, then the old one stops.
        val below = task.lastOrNull()?.apply { if (get().resumed) pause() }
        @Suppress("UNCHECKED_CAST")
        task += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        below?.stop()
        // A finished screen, such as the splash, is destroyed and dropped, so back() returns to
        // the right one.
        if (below?.get()?.isFinishing == true) task.remove(below.destroy())
        return task.last().get()
    }

    /** The top screen finished: the one below comes back. */
    private fun back() {
        // This is Android's order for back. The top pauses, the one below restarts and resumes,
        // then the top stops and is destroyed.
        val top = task.removeAt(task.lastIndex).pause()
        task.last().restart().resume()
        top.stop().destroy()
    }

    /** The user switches to another app. */
    private fun leave() {
        task.last().pause().stop()
        // ProcessLifecycleOwner sends its ON_STOP a short while after the last screen stops. One
        // second of looper time covers that delay.
        idle(1)
    }

    /** The PIN screen shown on return unlocks the app; it only finishes, the screen left is back. */
    private fun unlockOnReturn() {
        val pin = show() as SecretPinActivity
        // The lock on return uses its own flow, not the launch one.
        assertEquals("app_background", pin.intent.getStringExtra("flow_from"))
        tapPin(pin.binding.gridView, "1234")
        idle()
        assertTrue(pin.isFinishing)
        // Unlocking starts no other screen. The screen left before comes back through back().
        assertNull(shadowOf(app).peekNextStartedActivity())
        back()
    }

    @Test
    fun leavingTheAppAsksThePinOnReturnExceptForTheFilePicker() {
        // As at process start: lifecycle-process's provider starts ProcessLifecycleOwner
        app.contentResolver.acquireContentProviderClient("com.dalbevex.myvault.lifecycle-process")!!.close()
        Extensions.set(prefs, "is_first_launch", false)
        Extensions.setUserPin(prefs, "1234")
        Extensions.set(prefs, "security_question", 1)
        // The splash is built here rather than with launch(), so it is tracked in the task from
        // the start.
        task += Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        tapPin((show() as SecretPinActivity).binding.gridView, "1234")
        idle()
        val main = show() as MainActivity

        leave()
        unlockOnReturn()
        assertTrue(main.resumed)

        // With the permission already granted, the click reaches the file chooser checked below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_settings
        idle()
        main.findViewById<View>(R.id.constraintLayoutImportBackup)!!.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        leave()
        // Leaving while the file picker is open must not ask for the PIN.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Android delivers the result after the restart and before onResume.
        task.last().restart()
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null)
        task.last().resume()
        idle()

        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_notes
        idle()
        main.findViewById<View>(R.id.fabNotesListCreateNew)!!.performClick()
        val editor = show()
        leave()
        unlockOnReturn()
        // After the unlock the editor is the same screen, not finished and back in the foreground.
        assertFalse(editor.isFinishing)
        assertTrue(editor.resumed)
    }
}
