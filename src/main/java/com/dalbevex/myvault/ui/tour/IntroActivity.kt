package com.dalbevex.myvault.ui.tour

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.PinComponentProvider
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import app.extensions.Extensions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tour shown on the first launch: after a few seconds, or at its button, it leads to the creation of the secret PIN.
 */
class IntroActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /** Runs the tour's timer; cancelled with the screen, a turned screen starts its own. */
    private val timer = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        PinComponentProvider().injectIntro(this)
        findViewById<View>(R.id.buttonIntroGetStarted).setOnClickListener { leaveTour() }
        timer.launch {
            // After 5000 ms the tour leaves on its own. The button can leave earlier.
            delay(5000L)
            leaveTour()
        }
    }

    /** The tour is seen: it is not shown again, and the secret PIN comes next. */
    private fun leaveTour() {
        // Both the button and the timer end here. Once finishing, a second call does nothing, so
        // the PIN screen starts once.
        if (isFinishing) return
        // The flag is cleared before leaving, so later launches skip the tour.
        Extensions.set(sharedPreferences, "is_first_launch", false)
        startActivity(Intent(this, SecretPinActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the timer from starting the PIN screen from a destroyed tour.
        timer.cancel()
    }
}
