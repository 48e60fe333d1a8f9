package app.ui.callbacks

/**
 * Answers of a confirmation dialog.
 */
interface StatusListener {

    /** The user confirmed [action]. */
    fun onConfirm(action: String)

    /** The user cancelled. */
    fun dismiss()
}
