package app.crypto

/**
 * Set while the file picker is open, so that leaving the app for it asks for no PIN.
 */
object FilePickerState {
    var isPickerOpen = false
}
