/*
 * Supplies the keypad cells for a grid view and reuses each cell's view and its Holder through the
 * view tag. Cells take their labels from the PinNumberGrid list, except two. The backspace cell
 * gets an icon and a delete label. The fingerprint cell shows its icon and label only on API 23
 * and up, and only when both the security question and fingerprint preferences are on.
 */
package app.pin

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import app.model.PinNumberGrid
import com.dalbevex.myvault.R
import util.prefs.PinPreferences
import java.util.ArrayList

class PinGridAdapter(
    private val context: Context,
    private val numberGrids: ArrayList<PinNumberGrid>,
    private val sharedPreferences: SharedPreferences
) : BaseAdapter() {

    override fun getCount(): Int = numberGrids.size

    /**
     * No item objects or ids are exposed, so cells are identified only by position.
     */
    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: Holder

        if (convertView == null) {
            holder = Holder()
            view = View.inflate(context, R.layout.main_grid_single_view, null)
            holder.textView = view.findViewById(R.id.textViewSecretPinGrid)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as Holder
        }

        // Cell 9 is the backspace key, cell 11 the fingerprint key
        when (position) {
            9 -> holder.textView.setBackgroundResource(R.drawable.ic_backspace)
            11 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If either preference is off, this cell gets no text or background here.
                    if (PinPreferences.isSecurityQuestionSet(sharedPreferences) && PinPreferences.isFingerprintEnabled(sharedPreferences)) {
                        holder.textView.setBackgroundResource(R.drawable.ic_fingerprint)
                        holder.textView.setText(R.string.fingerprint)
                        holder.textView.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL
                    }
                }
            }
            else -> holder.textView.text = numberGrids[position].number
        }
        // The backspace key says what it does
        if (position == 9) holder.textView.setText(R.string.delete)
        return view
    }

    /**
     * Caches the cell's text view so recycled views skip findViewById.
     */
    inner class Holder {
        lateinit var textView: AppCompatTextView
    }
}
