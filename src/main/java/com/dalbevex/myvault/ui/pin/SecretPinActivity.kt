package com.dalbevex.myvault.ui.pin

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.databinding.SecretPinActivityBinding
import app.model.PinNumberGrid
import app.pin.ForgotPinClickListener
import app.pin.PinGridAdapter
import app.pin.SecretPinItemClickListener
import app.pin.confirmPinEntry
import app.pin.getSecretPinNumber
import app.ui.base.BaseActivity
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity
import app.extensions.Extensions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.prefs.PinPreferences

/**
 * Secret PIN screen: creates the PIN (entered twice) when none is stored, else unlocks the app with it.
 */
class SecretPinActivity : BaseActivity() {

    @Inject
    lateinit var mSharedPreferences: SharedPreferences

    lateinit var binding: SecretPinActivityBinding

    /** The keys of the grid: cell 9 is the backspace, cell 11 the fingerprint. */
    @JvmField
    val numberList = ArrayList<PinNumberGrid>()

    var attempts = 0
    var firstPin = ""
    var enteredPin = ""
    val scope = CoroutineScope(Dispatchers.Main)

    /** Whether no PIN is stored yet, so this screen creates one. */
    private var isCreatingPin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecretPinActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PinComponentProvider().injectSecretPin(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.secret_pin_toolbar_title)
        Extensions.setTitleBold(binding.toolbar)

        // An empty stored PIN means none is set, so this run creates one.
        isCreatingPin = Extensions.getUserPin(mSharedPreferences).isEmpty()
        binding.enterPinText.setText(if (isCreatingPin) R.string.create_secret_pin else R.string.enter_secret_pin)
        if (isCreatingPin) binding.textViewSecretPinConfirmPin.setText(R.string.confirm_secret_pin)

        // Filled once per onCreate; a recreated activity builds a fresh list.
        numberList.addAll(pinKeys())
        binding.gridView.adapter = PinGridAdapter(this, numberList, mSharedPreferences)
        binding.gridView.setOnItemClickListener(SecretPinItemClickListener(this))
        binding.forgotPinText.setOnClickListener(ForgotPinClickListener(this))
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

    /** Whether the security question was already chosen. */
    fun isPinSet() = PinPreferences.isSecurityQuestionSet(mSharedPreferences)

    /** Stores the entered PIN when [savePin], then leaves for the app. */
    fun finishPinSetup(savePin: Boolean) {
        // With savePin false, the stored PIN is left untouched.
        if (savePin) Extensions.setUserPin(mSharedPreferences, enteredPin)
        goToMain()
    }

    /** Opens the security question screen, which stores the PIN with the question and answer. */
    @Suppress("UNUSED_PARAMETER")
    fun showSecurityQuestion(newPin: Boolean) {
        val intent = Intent(this, SecurityQuestionActivity::class.java)
        intent.putExtra("flow_from", "login")
        intent.putExtra("pin", enteredPin)
        startActivity(intent)
        // Finished so that back cannot return to PIN entry.
        finish()
    }

    /** Opens the main screen, or goes back to the screen left when the app went to the background. */
    fun goToMain() {
        // Coming from the background, the screen underneath still exists, so only this one closes.
        if (intent.getStringExtra("flow_from") != "app_background") {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    /** Runs the check of the four entered digits. */
    private fun checkPin() {
        // Creating goes to confirmation of the entry. Unlocking shows a wait dialog, handed on to
        // the check.
        if (isCreatingPin) {
            scope.launch { confirmPinEntry(this@SecretPinActivity) }
        } else {
            val pd = showPleaseWait()
            scope.launch { getSecretPinNumber(this@SecretPinActivity, pd) }
        }
    }

    override fun onBackPressed() {
        // Leaving the PIN screen must not reveal the app behind it
        if (intent.getStringExtra("flow_from") == "app_background") {
            // finishAffinity closes the whole task, not only this screen.
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cancels pending checks so they cannot act on a destroyed activity.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Handles a tapped key: a digit, "back" (removes the last digit) or "" (the fingerprint cell). */
        @JvmStatic
        fun onNumberSelected(activity: SecretPinActivity, number: String) {
            // A null from pressPinKey means the key changes nothing, so the dots and the check are
            // skipped.
            activity.enteredPin = activity.binding.pressPinKey(activity.enteredPin, number) ?: return
            activity.updatePinDots()
            // The check runs only when a digit brings the entry to exactly four.
            if (number != "back" && activity.enteredPin.length == 4) activity.checkPin()
        }
    }
}
