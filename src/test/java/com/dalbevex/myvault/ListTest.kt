package com.dalbevex.myvault

import android.app.Activity
import org.junit.Assert.assertTrue

/** Drives a list tab and the editor it opens, stopping and resuming the main screen as Android does. */
abstract class ListTest : AppTest() {

    /** Idles until [check] holds (Room's io work runs on real threads). */
    fun await(check: () -> Boolean) {
        // Each of the 100 tries sleeps 10 ms for the io threads and runs one second of looper
        // time. The last assert gives the failure message.
        repeat(100) { if (check()) return; Thread.sleep(10); idle(1) }
        assertTrue("never happened", check())
    }

    /** Opens the editor [main] started; [main] is stopped under it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> editor(main: Activity): T {
        // As in Android, main pauses before the editor is created and stops after it.
        controller(main).pause()
        return (next() as T).also { controller(main).stop(); idle(2) }
    }

    /** The user leaves [editor] for another app and comes back to it. */
    fun leaveAndReturn(editor: Activity) {
        // This is the full leave-and-return cycle, so state kept only across pause would be lost
        // if it were not restored.
        controller(editor).pause().stop().restart().resume()
        idle(1)
    }

    /** Waits until [editor] finishes, then returns to [main] and destroys [editor]. */
    fun back(main: Activity, editor: Activity) {
        // The editor must have finished on its own before the screens change.
        await { editor.isFinishing }
        controller(editor).pause()
        // Main comes back before the editor stops, as in Android's back order.
        controller(main).restart().resume()
        controller(editor).stop().destroy()
        idle(1)
    }
}
