/*
 * Walks the secret PIN flows with the real activities and shared preferences. A first PIN is
 * entered twice and saved only after the security question; a stored PIN is refused or unlocks; a
 * forgotten PIN is recovered through the question; and the PIN is reset from both paths. Tests
 * seed and read prefs through Extensions and take each started screen with next(), while
 * peekNextStartedActivity() returning null proves a step started nothing.
 */
package com.dalbevex.myvault

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity
import com.dalbevex.myvault.ui.tour.IntroActivity
import app.extensions.Extensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The secret PIN from the launcher: created twice with a security question, unlocked, forgotten and reset.
 */
class PinTest : AppTest() {

    /** The texts of the snackbars on [activity]'s screen. */
    private fun snackbars(activity: Activity): List<String> {
        // Looks for Material's snackbar message id anywhere in the decor tree, so only snackbar
        // texts are returned.
        fun find(view: View): List<String> = when {
            view.id == R.id.snackbar_text -> listOf((view as TextView).text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        return find(activity.window.decorView)
    }

    /** A user with PIN 1234 whose security question is the second, answered "Blue", starts the app. */
    private fun lockedApp(): SecretPinActivity {
        // Clearing is_first_launch sends the splash straight to the PIN screen instead of the
        // tour.
        Extensions.set(prefs, "is_first_launch", false)
        Extensions.setUserPin(prefs, "1234")
        Extensions.set(prefs, "security_question", 2)
        Extensions.set(prefs, "security_answer", "Blue")
        launch()
        idle()
        return next() as SecretPinActivity
    }

    /** Answers the security question: the [position]th question (0-based) and [answer]. */
    private fun answer(screen: SecurityQuestionActivity, position: Int, answer: String) {
        // The spinner is 0-based while the stored question is one higher: position 2 is saved as
        // 3, as asserted below.
        screen.binding.spinner.setSelection(position)
        // The user taps the field (Robolectric's activity reports the focus it is given)
        shadowOf(screen).setCurrentFocus(screen.binding.editTextSecurityQuestionAnswer)
        screen.binding.editTextSecurityQuestionAnswer.setText(answer)
        idle(2)
        screen.binding.button.performClick()
        idle(1)
    }

    @Test
    fun firstPinIsEnteredTwiceThenTheSecurityQuestionOpensTheMainScreen() {
        launch()
        idle()
        next().findViewById<View>(R.id.buttonIntroGetStarted)!!.performClick()
        val pin = next() as SecretPinActivity
        tapPin(pin.binding.gridView, "1234")
        idle(1)
        // The first entry is not checked; the screen asks to confirm it.
        assertEquals(View.VISIBLE, pin.binding.textViewSecretPinConfirmPin.visibility)
        tapPin(pin.binding.gridView, "1243")
        idle(3)
        // A mismatching confirmation shows an error and starts nothing; the next two entries form
        // a new pair, and 5678 twice matches.
        assertEquals(pin.getString(R.string.pin_does_not_match), pin.binding.textViewSecretPinIncorrectPin.text.toString())
        assertNull(shadowOf(app).peekNextStartedActivity())
        tapPin(pin.binding.gridView, "5678")
        idle(1)
        tapPin(pin.binding.gridView, "5678")
        idle()
        // A confirmed PIN is still not saved; it is written once the question is answered.
        assertEquals("", Extensions.getUserPin(prefs))

        val question = next() as SecurityQuestionActivity
        answer(question, 2, "")
        assertEquals(question.getString(R.string.empty_answer), question.binding.textInputLayoutSecurityQuestionAnswer.error)
        // The empty answer is refused and saves no question.
        assertEquals(0, prefs.getInt("security_question", 0))
        answer(question, 2, "Blue")
        assertEquals(listOf(question.getString(R.string.answer_recorded)), snackbars(question))
        idle()
        assertTrue(next() is MainActivity)
        assertEquals("5678", Extensions.getUserPin(prefs))
        assertEquals(3, prefs.getInt("security_question", 0))
        assertEquals("Blue", prefs.getString("security_answer", null))
        assertTrue(prefs.getBoolean("is_logged_in", false))
    }

    @Test
    fun splashAndTourTurnedBeforeTheirTimersLeadOnOnce() {
        // Recreating the splash, then the tour, before their timers fire must still start exactly
        // one next screen each.
        controller(launch()).recreate()
        idle()
        val tour = next() as IntroActivity
        assertNull(shadowOf(app).peekNextStartedActivity())
        controller(tour).recreate()
        idle()
        assertTrue(next() is SecretPinActivity)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun laterStartRefusesAWrongPinAndUnlocksWithTheRightOne() {
        val pin = lockedApp()
        // The forgot link stays hidden until a wrong PIN is entered.
        assertEquals(View.GONE, pin.binding.forgotPinText.visibility)
        tapPin(pin.binding.gridView, "4321")
        idle()
        assertEquals(pin.getString(R.string.incorrect_pin_try_again), pin.binding.textViewSecretPinIncorrectPin.text.toString())
        assertEquals(View.VISIBLE, pin.binding.forgotPinText.visibility)
        assertNull(shadowOf(app).peekNextStartedActivity())
        tapPin(pin.binding.gridView, "129b34")
        idle()
        assertTrue(next() is MainActivity)
    }

    @Test
    fun forgottenPinIsReplacedAfterTheRightQuestionAndAnswer() {
        val pin = lockedApp()
        tapPin(pin.binding.gridView, "4321")
        idle()
        pin.binding.forgotPinText.performClick()
        val question = next() as SecurityQuestionActivity
        val refused = question.getString(R.string.security_answer_not_matched)
        // Position 1 is the stored question (saved as 2), so "Red" is refused as its answer, and
        // position 0 is refused even with the right answer; only both together pass.
        answer(question, 1, "Red")
        assertEquals(listOf(refused), snackbars(question))
        idle()
        answer(question, 0, "Blue")
        assertEquals(listOf(refused), snackbars(question))
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle()
        // Lowercase "blue" matches the stored "Blue": the answer is compared ignoring case.
        answer(question, 1, "blue")
        assertEquals(listOf(question.getString(R.string.security_answer_matched)), snackbars(question))
        idle()
        val reset = next() as ResetPinActivity
        // One entry of the new PIN saves it and opens the main screen; there is no confirming
        // round.
        tapPin(reset.binding.gridView, "5678")
        idle()
        assertEquals("5678", Extensions.getUserPin(prefs))
        assertTrue(next() is MainActivity)
    }

    @Test
    fun resetPinFromTheSettingsAsksTheCurrentPinFirst() {
        // The unlocked main screen's PIN is 1234, as the later assertion shows.
        val main = unlockedMain()
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_settings
        idle()
        main.findViewById<View>(R.id.constraintLayoutResetPin)!!.performClick()
        val reset = next() as ResetPinActivity
        tapPin(reset.binding.gridView, "5678")
        idle()
        // A wrong current PIN keeps the screen asking for it.
        assertEquals(reset.getString(R.string.incorrect_pin_try_again), reset.binding.textViewSecretPinIncorrectPin.text.toString())
        assertEquals(reset.getString(R.string.enter_current_pin), reset.binding.enterPinText.text.toString())
        tapPin(reset.binding.gridView, "1234")
        idle()
        // The right one switches the prompt to creating a new PIN, but the stored PIN changes only
        // when the new one is entered.
        assertEquals(reset.getString(R.string.create_secret_pin), reset.binding.enterPinText.text.toString())
        assertEquals("1234", Extensions.getUserPin(prefs))
        tapPin(reset.binding.gridView, "5678")
        idle()
        assertEquals("5678", Extensions.getUserPin(prefs))
        // Opened from settings, the screen finishes after saving and starts nothing, returning the
        // user to settings.
        assertTrue(reset.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
