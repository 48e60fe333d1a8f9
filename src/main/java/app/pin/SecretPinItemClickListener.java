/*
 * Relays a tap on the PIN keypad to the activity. It looks up the tapped position in the
 * activity's numberList and passes that entry's number to SecretPinActivity.onNumberSelected.
 */
package app.pin;

import android.view.View;
import android.widget.AdapterView;

import com.dalbevex.myvault.ui.pin.SecretPinActivity;

public final class SecretPinItemClickListener implements AdapterView.OnItemClickListener {
	public final SecretPinActivity activity;

	public SecretPinItemClickListener(SecretPinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
								  long id) {
		// Any exception from the lookup or the handler is only printed. A bad position or a
		// failing handler is therefore dropped, and the tap does nothing.
		try {
			SecretPinActivity.onNumberSelected(activity,
					        activity.numberList.get(position).number);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
