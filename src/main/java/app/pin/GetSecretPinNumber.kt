/*
 * After half a second, checks the entered PIN against the stored one. On a match it goes to the
 * main screen, or to the security question when none is set yet. Otherwise it shows the error and
 * the forgot-PIN link and clears the entry. The progress dialog is dismissed on both paths.
 */
package app.pin

import android.app.ProgressDialog
import android.view.View
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import app.extensions.Extensions
import util.prefs.PinPreferences
import kotlinx.coroutines.delay

suspend fun getSecretPinNumber(activity: SecretPinActivity, pd: ProgressDialog) {
    delay(500L)

    if (Extensions.getUserPin(activity.mSharedPreferences) == activity.enteredPin) {
        if (!PinPreferences.isSecurityQuestionSet(activity.mSharedPreferences)) {
            activity.showSecurityQuestion(false)
        } else {
            activity.goToMain()
        }
    } else {
        activity.binding.textViewSecretPinIncorrectPin.visibility = View.VISIBLE
        activity.binding.textViewSecretPinIncorrectPin.text = activity.getText(R.string.incorrect_pin_try_again)
        activity.binding.forgotPinText.visibility = View.VISIBLE
        activity.enteredPin = ""
        activity.updatePinDots()
        activity.resetPinEntry()
    }
    pd.dismiss()
}
