package app.ui.credentials.create

import android.view.View
import android.widget.AdapterView
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity

/**
 * Credential type spinner: position 0..4 is type 1..5 (card, bank, social, e-commerce, other).
 */
class ItemSelectedListener(private val activity: CreateCredentialsActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.credentialType = position + 1
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
