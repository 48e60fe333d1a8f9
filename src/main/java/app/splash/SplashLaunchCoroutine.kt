package app.splash

import android.content.Intent
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.dalbevex.myvault.ui.splash.SplashActivity
import com.dalbevex.myvault.ui.tour.IntroActivity
import kotlinx.coroutines.delay

/**
 * Suspend function to handle splash screen delay and launch appropriate activity.
 *
 * @param activity The SplashActivity instance that is calling this function.
 */
suspend fun launchAppropriateActivity(activity: SplashActivity) {
    // Delay for 1000ms (1 second) to show the splash screen before proceeding
    delay(1000)

    // Determine whether this is the first launch by checking SharedPreferences
    val isFirstLaunch = activity.mSharedPreferences.getBoolean("is_first_launch", true)

    // Create an Intent to either launch the IntroActivity or SecretPinActivity
    val intent: Intent = if (isFirstLaunch) {
        // If it's the first launch, show the IntroActivity
        Intent(activity, IntroActivity::class.java)
    } else {
        // If it's not the first launch, show the SecretPinActivity
        Intent(activity, SecretPinActivity::class.java)
    }

    // Start the determined activity
    activity.startActivity(intent)

    // Finish the SplashActivity to remove it from the back stack
    activity.finish()
}
