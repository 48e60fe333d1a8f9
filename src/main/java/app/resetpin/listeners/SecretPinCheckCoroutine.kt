/*
 * Runs as a coroutine body that waits half a second, closes the given progress dialog, and then
 * checks the typed pin against the one stored in shared preferences. On a match it marks the pin
 * as created, clears the entry, switches the prompt to creating a new pin and confirms with a
 * snackbar. On a mismatch it shows the incorrect-pin message and clears the entry for another try.
 */
package app.resetpin.listeners

import android.app.ProgressDialog
import android.view.View
import app.crypto.UiHelper
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity
import app.extensions.Extensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Compares the entered pin with the stored one after a short delay
class SecretPinCheckCoroutine(
    private val resetPinActivity: ResetPinActivity,
    private val dialog: ProgressDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        dialog.dismiss()
        if (Extensions.getUserPin(resetPinActivity.mSharedPreferences) == resetPinActivity.enteredPin) {
            // User Entered Correct Pin
            resetPinActivity.isPinCreated = true
            // The entry is cleared before updatePinDots, so the dots show zero digits when the new
            // pin is typed.
            resetPinActivity.enteredPin = ""
            resetPinActivity.binding.enterPinText.text =
                resetPinActivity.getString(R.string.create_secret_pin)
            resetPinActivity.updatePinDots()
            UiHelper.helper.showSnackbar(
                resetPinActivity.getString(R.string.existing_pin_matched_success),
                resetPinActivity
            )
        } else {
            // Incorrect Pin Entered, Try Again!
            resetPinActivity.binding.textViewSecretPinIncorrectPin.visibility = View.VISIBLE
            resetPinActivity.binding.textViewSecretPinIncorrectPin.text =
                resetPinActivity.getText(R.string.incorrect_pin_try_again)

            resetPinActivity.enteredPin = ""
            resetPinActivity.updatePinDots()
            resetPinActivity.resetPinEntry()
        }
    }

}
