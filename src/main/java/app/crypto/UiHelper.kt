/*
 * Groups UI helpers for activities: a status bar theme switch driven by the "themePref" shared
 * preference, a soft keyboard hide, and a styled long snackbar. Each helper takes the Activity it
 * works on and needs no earlier call or shared state. The one shared object is the
 * DismissClickListener singleton, which every snackbar gets as its action handler. Java code
 * reaches the companion through the helper field.
 */
package app.crypto

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.dalbevex.myvault.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

class UiHelper {

    companion object Utils {

        /** The helpers, as the Java callers reach them. */
        @JvmField
        val helper = this

        /**
         * Reads "themePref", falling back to "default" when it is unset. "light" and any unknown
         * value both ask for dark status bar icons, while "dark" clears the flags with
         * SYSTEM_UI_FLAG_VISIBLE. Assigning systemUiVisibility replaces the whole flag value on
         * the decor view, so other flags set earlier are dropped.
         */
        fun applyStatusBarTheme(activity: Activity) {
            val currentThemePref = PreferenceManager.getDefaultSharedPreferences(activity).getString("themePref", "default")
            when (currentThemePref) {
                "light" -> {
                    // The light status bar flag exists only from API 23 (M), so older devices keep
                    // their current flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
                "dark" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }
        }

        /**
         * When no view has focus, currentFocus!! throws inside the try. The catch turns that, or a
         * failed cast, into a printed stack trace, so the call does nothing in that case.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val inputService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                val inputMethodManager = inputService as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds a long snackbar anchored to the nearest CoordinatorLayout above the content's
         * first child, or else to the android.R.id.content FrameLayout. It then applies app
         * colors, white message text and a "Dismiss" action.
         */
        fun showSnackbar(snackBarText: String, activity: Activity) {

            var view : View = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
            var parent: ViewGroup = view as ViewGroup
            var foundParent: ViewGroup? = null

            // walk up the view tree looking for a CoordinatorLayout or the content FrameLayout
            while (true) {
                if (parent is CoordinatorLayout) {
                    foundParent = parent
                    break
                }
                // A FrameLayout that is not the content frame is kept as a fallback, and the walk
                // goes on. For example, with content frame > LinearLayout, the LinearLayout
                // matches nothing, the walk moves up, and the content frame is chosen.
                if (parent is FrameLayout) {
                    if (parent.id == android.R.id.content) {
                        foundParent = parent
                        break
                    }
                    foundParent = parent
                }
                // Stops at the top of the tree, whose parent is not a View. foundParent then holds
                // the last FrameLayout seen, or null if there was none.
                if (parent.parent !is View) break
                parent = parent.parent as ViewGroup
            }
            // Null only when no CoordinatorLayout or FrameLayout lies anywhere on the walked path.
            if (foundParent == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            view = foundParent
            // create the snackbar it base of its parents view and text that will appear in snackbar
            val parentCtx = (view as ViewGroup).context
            val snackbar = Snackbar.make(parentCtx, view, snackBarText, Snackbar.LENGTH_LONG)
            // set the color of the action text
            val actionColor = ContextCompat.getColor(activity, R.color.secondary)
            snackbar.setActionTextColor(
                actionColor
            )
            // change the color of the background which snackbar is standing
            val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.snackBarBackground))
            snackbar.view.backgroundTintList = colorStateList

            // The shared listener does nothing itself, because Snackbar dismisses itself after an
            // action click, so the action only closes the snackbar.
            val onClickListener: View.OnClickListener =
                DismissClickListener.getInstance()
            var customAction: String = "Dismiss"

            // The first child of a Material snackbar view is its SnackbarContentLayout, and its
            // actionView is the action button, edited directly here.
            val customView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
            if (!TextUtils.isEmpty(customAction)) {
                snackbar.setAction(customAction, onClickListener)
                customView.visibility = View.VISIBLE
                customView.text = customAction
            } else {
                customView.visibility = View.GONE
                customView.setOnClickListener(null)
            }
            // snackbar_text is the Material library's id for the message view. Its color is forced
            // to white whatever the theme.
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            // finally show that snackbar
            snackbar.show()

        }

        /**
         * Holds no state, so one instance serves every snackbar. The private constructor forces
         * callers to go through getInstance().
         */
        class DismissClickListener private constructor() : View.OnClickListener {

            override fun onClick(v: View?) {}

            companion object {
                private val instance = DismissClickListener()
                fun getInstance() = instance
            }
        }
    }
}
