package com.dalbevex.myvault.ui.splash

import android.content.SharedPreferences
import android.os.Bundle
import app.splash.launchAppropriateActivity
import app.ui.base.BaseActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.PinComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Launcher screen: shows the app name for a moment, then opens the tour or the PIN screen.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var mSharedPreferences: SharedPreferences

    /** Runs the splash delay; cancelled with the screen, a turned screen starts its own. */
    private val timer = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Injection comes before the launch, so the preferences are set when the coroutine starts.
        PinComponentProvider().injectSplash(this)
        // The next screen is opened inside the timer scope, so leaving the splash during its delay
        // cancels it.
        timer.launch { launchAppropriateActivity(this@SplashActivity) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a splash destroyed mid-delay would still open a screen.
        timer.cancel()
    }
}
