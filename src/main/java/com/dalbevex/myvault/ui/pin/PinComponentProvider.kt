package com.dalbevex.myvault.ui.pin

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import app.databinding.SecretPinActivityBinding
import app.di.AppComponents
import app.di.component.PinFlowComponent
import app.di.module.ExcelModule
import app.model.PinNumberGrid
import com.dalbevex.myvault.R

/**
 * Creates the PIN-flow component on first use and returns the shared instance.
 */
object PinComponentProvider : () -> PinFlowComponent {

    override operator fun invoke(): PinFlowComponent {
        if (AppComponents.pinComponent == null) {
            AppComponents.pinComponent = AppComponents.appComponent!!.pinComponent(ExcelModule())
        }
        return AppComponents.pinComponent!!
    }
}

/** The keys of a PIN grid: cell 9 is the backspace, cell 11 has no digit. */
fun pinKeys() = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "back", "0", "").map { PinNumberGrid(it) }

/** Checks one box of the PIN screen per entered digit. */
fun SecretPinActivityBinding.showPinDots(digits: Int) =
    listOf(pinOneCheckBox, pinTwoCheckBox, pinThreeCheckBox, pinFourCheckBox)
        .forEachIndexed { index, dot -> dot.isChecked = index < digits }

/** The digits after a tapped key: a digit, or "back" to drop the last one; null when the key changes nothing. */
fun SecretPinActivityBinding.pressPinKey(enteredPin: String, number: String): String? = when {
    number == "back" -> enteredPin.dropLast(1)
    number == "" || enteredPin.length >= 4 -> null
    else -> {
        textViewSecretPinIncorrectPin.visibility = View.GONE
        enteredPin + number
    }
}

/** Shows a "please wait" dialog while the entered PIN is checked. */
fun Activity.showPleaseWait() = ProgressDialog(this).apply {
    setMessage(getString(R.string.please_wait))
    setCancelable(false)
    show()
}
