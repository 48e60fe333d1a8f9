package com.dalbevex.myvault.ui.resetpin

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.databinding.SecretPinActivityBinding
import app.model.PinNumberGrid
import app.resetpin.listeners.CreateNewPinCoroutine
import app.resetpin.listeners.ResetPinGridAdapter
import app.resetpin.listeners.ResetPinItemClickListener
import app.resetpin.listeners.SecretPinCheckCoroutine
import app.ui.base.BaseActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.PinComponentProvider
import com.dalbevex.myvault.ui.pin.pinKeys
import com.dalbevex.myvault.ui.pin.pressPinKey
import com.dalbevex.myvault.ui.pin.showPinDots
import com.dalbevex.myvault.ui.pin.showPleaseWait
import app.extensions.Extensions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Replaces the secret PIN: from the settings the current PIN is asked first; after a forgotten PIN
 * the new one is asked at once and the main screen follows.
 */
class ResetPinActivity : BaseActivity() {

    @Inject
    lateinit var mSharedPreferences: SharedPreferences

    lateinit var binding: SecretPinActivityBinding

    /** The keys of the grid: cell 9 is the backspace. */
    @JvmField
    val numberList = ArrayList<PinNumberGrid>()

    /**
     * The digits typed so far; the fourth digit starts the check or the storing of the new PIN.
     */
    var enteredPin = ""

    /** Whether the digits entered now are the new PIN. */
    var isPinCreated = false

    /** Whether the main screen opens once the new PIN is stored. */
    var openMainActivity = false

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecretPinActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PinComponentProvider().injectResetPin(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.reset_pin_toolbar_title)
        Extensions.setTitleBold(binding.toolbar)

        // From "forgot_pin" the current PIN is not asked. The first four digits become the new
        // PIN, and the main screen opens after it is stored.
        if (intent.getStringExtra("flow_from") == "forgot_pin") {
            isPinCreated = true
            openMainActivity = true
            binding.enterPinText.setText(R.string.create_secret_pin)
        } else {
            binding.enterPinText.setText(R.string.enter_current_pin)
        }

        numberList.addAll(pinKeys())
        binding.gridView.adapter = ResetPinGridAdapter(this, numberList)
        binding.gridView.setOnItemClickListener(ResetPinItemClickListener(this))
    }

    /** Checks one box per entered digit. */
    fun updatePinDots() {
        binding.showPinDots(enteredPin.length)
    }

    /** Clears the entered digits. */
    fun resetPinEntry() {
        enteredPin = ""
        updatePinDots()
    }

    /** Checks the current PIN, or stores the new one. */
    private fun checkPin() {
        // This is true from the start after a forgotten PIN. Otherwise the digits are compared
        // with the current PIN.
        if (isPinCreated) {
            binding.textViewSecretPinConfirmPin.setText(R.string.secret_pin_recorded)
            binding.textViewSecretPinConfirmPin.visibility = View.VISIBLE
            scope.launch(block = CreateNewPinCoroutine(this))
        } else {
            val pd = showPleaseWait()
            scope.launch(block = SecretPinCheckCoroutine(this, pd))
        }
    }

    override fun onDestroy() {
        // The check and store coroutines run in this scope. Cancelling it here keeps them from
        // touching a destroyed screen.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Handles a tapped key: a digit, "back" (removes the last digit) or "" (an empty cell). */
        @JvmStatic
        fun onNumberSelected(activity: ResetPinActivity, number: String) {
            // A null from pressPinKey leaves the entry and the dots unchanged.
            activity.enteredPin = activity.binding.pressPinKey(activity.enteredPin, number) ?: return
            activity.updatePinDots()
            // Only a digit that makes the fourth one starts the check. A backspace that leaves
            // four digits does not.
            if (number != "back" && activity.enteredPin.length == 4) activity.checkPin()
        }
    }
}
