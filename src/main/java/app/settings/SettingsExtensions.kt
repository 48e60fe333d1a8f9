package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import java.io.File
import util.prefs.PinPreferences

/** Shows [message] briefly. */
fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** The picked file: itself when it is a file, else a copy of its content in the cache folder. */
fun Uri.getFile(context: Context): File? {
    if (scheme == "file") return path?.let { File(it) }
    val file = File(context.cacheDir, "MyVaultCredentials.xls")
    val input = context.contentResolver.openInputStream(this) ?: return null
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}

/** Whether the fingerprint unlocks the app. */
fun SharedPreferences.isBiometricOn() = PinPreferences.isFingerprintEnabled(this)
