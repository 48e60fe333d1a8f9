/*
 * Runs the two-step PIN creation check. Each call counts one completed entry: the first entry is
 * kept, and the second must equal it. A match locks the keypad and hands off to
 * confirmFirstTimePin on the activity's scope. A mismatch clears both entries and starts over.
 */
package app.pin

import android.view.View
import app.crypto.UiHelper
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun confirmPinEntry(activity: SecretPinActivity) {
    delay(300L)
    // Values above 2 match no branch of the when, so they change nothing.
    activity.attempts++
    when (activity.attempts) {
        1 -> {
            activity.firstPin = activity.enteredPin
            activity.enteredPin = ""
            activity.binding.textViewSecretPinConfirmPin.visibility = View.VISIBLE
            activity.updatePinDots()
        }
        2 -> {
            if (activity.firstPin == activity.enteredPin) {
                activity.binding.gridView.setEnabled(false)
                activity.binding.textViewSecretPinConfirmPin.setText(R.string.secret_pin_recorded)
                val snackbarMsg = activity.getString(R.string.pin_recorded_success)
                UiHelper.helper.showSnackbar(snackbarMsg, activity)
                activity.scope.launch { confirmFirstTimePin(activity) }
            } else {
                activity.firstPin = ""
                activity.enteredPin = ""
                activity.binding.textViewSecretPinConfirmPin.visibility = View.GONE
                activity.binding.textViewSecretPinIncorrectPin.visibility = View.VISIBLE
                activity.binding.textViewSecretPinIncorrectPin.text = activity.getString(R.string.pin_does_not_match)
                activity.updatePinDots()
                // Set back to 0 so the next full entry counts as the first one again; for example,
                // 1234 then 1243 restarts the pair.
                activity.attempts = 0
                activity.resetPinEntry()
            }
        }
    }
}
