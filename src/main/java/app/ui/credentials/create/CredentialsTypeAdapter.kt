/*
 * Feeds a spinner with five fixed credential type labels. Each row view is inflated from
 * item_spinner_credentials_type once, then reused through a ViewHolder kept in the view's tag.
 */
package app.ui.credentials.create

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.dalbevex.myvault.R

class CredentialsTypeAdapter(private val context: Context) : BaseAdapter() {

    private val items = arrayOf("Credit/Debit Card", "Bank/Finance", "Social", "E Commerce", "Other")

    override fun getCount(): Int {
        return items.size
    }

    /**
     * No item object or id is exposed here, so callers map the selected position to a type
     * themselves, using the order of items.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class ViewHolder {
        var label: AppCompatTextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ViewHolder
        val view: View
        // A recycled convertView already carries its ViewHolder in its tag, so findViewById runs
        // only on fresh inflation.
        if (convertView == null){
            holder = ViewHolder()
            view = View.inflate(context, R.layout.item_spinner_credentials_type, null)
            holder.label = view.findViewById(R.id.textViewCredentialsTypeSpinner)
            view.tag = holder
        }
        else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        val label = holder.label
        label!!.text = items[position]
        return view
    }
}
