/*
 * Supplies the cells of the pin keypad grid, where each position shows the number text of the
 * matching PinNumberGrid entry, except position 9, which becomes a backspace cell. Each cell view
 * is inflated once, and a Holder kept in its tag is reused, so recycled views only have their text
 * rebound.
 */
package app.resetpin.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import app.model.PinNumberGrid
import com.dalbevex.myvault.R

class ResetPinGridAdapter internal constructor(
    private val context: Context,
    private val numberGrids: ArrayList<PinNumberGrid>
) : BaseAdapter() {

    override fun getCount(): Int {
        return numberGrids.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        val holder: Holder?
        val gridView: View?
        if (view == null) {
            holder = Holder()
            gridView = View.inflate(context, R.layout.main_grid_single_view, null)
            holder.textView = gridView.findViewById(R.id.textViewSecretPinGrid)
            gridView.tag = holder
        } else {
            gridView = view
            holder = view.tag as Holder
        }
        // Position 9 is the tenth cell, and its entry's number is never shown there; the backspace
        // drawable and the delete string are shown instead.
        if (position == 9) {
            // BTN BACKSPACE
            holder.textView!!.setBackgroundResource(R.drawable.ic_backspace)
            holder.textView!!.setText(R.string.delete)
        } else {
            holder.textView!!.text = numberGrids[position].number
        }
        return gridView
    }

    internal inner class Holder {
        var textView: AppCompatTextView? = null
    }
}
