package app.crypto

import android.content.DialogInterface
import app.ui.callbacks.StatusListener

/**
 * Positive button of a confirmation dialog: hands [action] to the listener.
 */
class ConfirmDeleteListener(private val listener: StatusListener, private val action: String) :
    DialogInterface.OnClickListener {

    /**
     * The button pressed is ignored; the listener always receives the same action string.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        listener.onConfirm(action)
    }
}
