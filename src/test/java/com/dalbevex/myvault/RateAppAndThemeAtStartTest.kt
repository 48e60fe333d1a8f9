package com.dalbevex.myvault

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The rate-app prompt over the launches, and the saved theme at start. */
class RateAppAndThemeAtStartTest : AppTest() {

    /**
     * The rate prompt keeps its counters in its own preferences file, not in [prefs].
     */
    private val rater get() = app.getSharedPreferences("apprater", Context.MODE_PRIVATE)

    /** The rate prompts shown so far. */
    private fun prompts() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    /** The main screen opens [times] more, as after each unlock. */
    private fun launchMain(times: Int) = repeat(times) { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Test
    fun rateAppPromptComesAtTheFifteenthLaunchAfterSevenDaysUntilNoThanks() {
        // the first launch was eight days ago
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L).commit()
        unlockedMain()
        // With the launch from unlockedMain this makes 14 launches, one short of the prompt.
        launchMain(13)
        assertEquals(0, prompts().size)
        launchMain(1)
        val prompt = prompts().single()
        assertTrue(prompt.isShowing)
        // "No thanks" stops all later prompts, so a further launch adds none.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        launchMain(1)
        assertEquals(1, prompts().size)
    }

    @Test
    fun noRatePromptWithinTheFirstSevenDays() {
        unlockedMain()
        // The first-launch date is recorded at the first main screen, within the last minute.
        assertTrue(System.currentTimeMillis() - rater.getLong("date_firstlaunch", 0) < 60_000)
        launchMain(15)
        // 16 is the launch from unlockedMain plus these 15, still with no prompt inside seven
        // days.
        assertEquals(16L, rater.getLong("launch_count", 0))
        assertEquals(0, prompts().size)
    }

    /** The application is created before the test; its start step runs again here, as in a new process. */
    @Test
    fun savedThemeIsAppliedWhenTheAppStarts() {
        for ((theme, mode) in listOf("dark" to AppCompatDelegate.MODE_NIGHT_YES,
                "light" to AppCompatDelegate.MODE_NIGHT_NO, "default" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) {
            prefs.edit().putString("themePref", theme).commit()
            (app as MyVaultApplication).onCreate()
            // The theme name is the failure message, so a failure shows which preference value
            // broke.
            assertEquals(theme, mode, AppCompatDelegate.getDefaultNightMode())
        }
    }
}
