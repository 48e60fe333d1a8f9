package com.dalbevex.myvault

import android.app.Activity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

/** Drives a list tab and the editor it opens, stopping and resuming the main screen as Android does. */
abstract class ListTest : AppTest() {

    /** Idles until [check] holds (Room's io work runs on real threads). */
    fun await(check: () -> Boolean) {
        repeat(100) { if (check()) return; Thread.sleep(10); idle(1) }
        assertTrue("never happened", check())
    }

    /** The controller Robolectric started [activity] with. */
    private fun controller(activity: Activity) = ShadowActivity::class.java.getDeclaredField("controller")
        .apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<*>

    /** Opens the editor [main] started; [main] is stopped under it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> editor(main: Activity): T {
        controller(main).pause()
        return (next() as T).also { controller(main).stop(); idle(2) }
    }

    /** Waits until [editor] finishes, then returns to [main] and destroys [editor]. */
    fun back(main: Activity, editor: Activity) {
        await { editor.isFinishing }
        controller(editor).pause()
        controller(main).restart().resume()
        controller(editor).stop().destroy()
        idle(1)
    }
}
