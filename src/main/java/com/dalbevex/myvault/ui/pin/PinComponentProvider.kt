package com.dalbevex.myvault.ui.pin

import app.databinding.SecretPinActivityBinding
import app.di.AppComponents
import app.di.component.PinFlowComponent
import app.di.module.ExcelModule
import app.model.PinNumberGrid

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
