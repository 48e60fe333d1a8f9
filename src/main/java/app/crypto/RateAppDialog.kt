/*
 * Builds an alert with three buttons and returns it without showing it. The positive button opens
 * the store page of the running package with ACTION_VIEW. The neutral button only closes the
 * dialog. The negative button writes the dontshowagain flag through an optional preferences
 * editor.
 */
package app.crypto

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dalbevex.myvault.R

/**
 * The "rate this app" prompt.
 */
object RateAppDialog {

    /**
     * Builds the prompt without showing it. "No thanks" stores `dontshowagain` through [editor] when given.
     */
    fun createDialog(context: Context, editor: SharedPreferences.Editor?): AlertDialog? {
        return AlertDialog.Builder(context)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_now) { _, _ ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                )
            }
            .setNeutralButton(R.string.rate_later) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.rate_no_thanks) { _, _ ->
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true)
                    // commit writes the flag synchronously inside the click handler. With a null
                    // editor, the negative button stores nothing.
                    editor.commit()
                }
            }
            .create()
    }
}
