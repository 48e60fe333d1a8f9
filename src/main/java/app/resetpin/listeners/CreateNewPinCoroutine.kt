package app.resetpin.listeners

import android.content.Intent
import android.view.View
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity
import app.extensions.Extensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Stores the newly entered pin after a short delay and leaves the reset screen
class CreateNewPinCoroutine(private val resetPinActivity: ResetPinActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The pin is saved only after this 1.5 s pause, so cancelling the scope before then leaves
        // the stored pin unchanged.
        delay(1500)
        //  Saving Pin in Shared Pref
        Extensions.setUserPin(
            resetPinActivity.mSharedPreferences,
            resetPinActivity.enteredPin
        )
        resetPinActivity.binding.textViewSecretPinConfirmPin.visibility = View.GONE
        // Going back to Home Page
        if (resetPinActivity.openMainActivity) {
            // Both branches close the reset screen, and only when openMainActivity is set is
            // MainActivity started first.
            resetPinActivity.startActivity(
                Intent(
                    resetPinActivity,
                    MainActivity::class.java
                )
            )
            resetPinActivity.finish()
        } else {
            resetPinActivity.finish()
        }
    }
}
