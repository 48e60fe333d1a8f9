/*
 * Closes the confirmation dialog when its negative button is pressed, then calls dismiss on the
 * given StatusListener.
 */
package app.crypto

import android.content.DialogInterface
import app.ui.callbacks.StatusListener

/**
 * Negative button of a confirmation dialog.
 */
class CancelDeleteListener(private val listener: StatusListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        listener.dismiss()
    }
}
