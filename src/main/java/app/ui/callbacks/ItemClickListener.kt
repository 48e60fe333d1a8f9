package app.ui.callbacks

import android.view.View

/**
 * Clicks on the items of a list.
 */
interface ItemClickListener<T> {

    fun onItemClick(view: View, item: T)

    /** A long press on [item]. */
    fun onItemSelected(item: T)
}
