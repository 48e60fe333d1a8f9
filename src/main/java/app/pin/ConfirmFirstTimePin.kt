/*
 * After 1.5 seconds, hides the confirm prompt and finishes setup when a PIN is set, otherwise
 * shows the security question.
 */
package app.pin

import android.view.View
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import kotlinx.coroutines.delay

suspend fun confirmFirstTimePin(activity: SecretPinActivity) {
    delay(1500L)
    activity.binding.textViewSecretPinConfirmPin.visibility = View.GONE

    if (activity.isPinSet()) {
        activity.finishPinSetup(true)
    } else {
        activity.showSecurityQuestion(true)
    }
}
