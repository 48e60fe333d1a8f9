/*
 * Runs as a coroutine body that clears the shared file-picker open flag two seconds after it
 * starts.
 */
package app.settings

import app.crypto.FilePickerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetFlagCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Resetting File Picker Flag
        delay(2000)
        FilePickerState.isPickerOpen = false
    }
}
