/*
 * Feeds security question strings to a spinner, one row per string, and reuses row views through a
 * Holder stored in the view tag.
 */
package app.question

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.dalbevex.myvault.R
import java.util.ArrayList

class QuestionSpinnerAdapter(
    var context: Context?,
    var questions: ArrayList<String>?
) : BaseAdapter() {

    /**
     * questions must be non-null before the spinner queries the adapter, otherwise the !! here and
     * in getView throws NullPointerException.
     */
    override fun getCount(): Int = questions!!.size

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: Holder

        if (convertView == null) {
            holder = Holder()
            view = View.inflate(context, R.layout.item_spinner_security_question, null)

            holder.textView = view.findViewById(R.id.txt_spinner_security_question)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as Holder
        }

        // The text is set on every call, since a recycled row still shows the text of its previous
        // position.
        holder.textView.text = questions!![position]
        return view
    }

    class Holder {
        lateinit var textView: AppCompatTextView
    }
}
