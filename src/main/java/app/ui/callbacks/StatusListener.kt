package app.ui.callbacks

/**
 * Answers of a confirmation dialog.
 */
interface StatusListener {

    /** The user confirmed [action]. */
    fun showMessage(action: String)

    /** The user cancelled. */
    fun dismiss()
}
