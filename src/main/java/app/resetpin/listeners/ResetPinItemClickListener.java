/*
 * Relays a tap on the reset-PIN keypad to the activity. It looks up the tapped position in
 * numberList and hands that entry's number to ResetPinActivity.onNumberSelected.
 */
package app.resetpin.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dalbevex.myvault.ui.resetpin.ResetPinActivity;

public final class ResetPinItemClickListener implements AdapterView.OnItemClickListener {
	public final ResetPinActivity activity;

	public ResetPinItemClickListener(ResetPinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
								  long id) {
		// Exceptions from the lookup or the handler are printed and swallowed, so a failing tap
		// changes nothing and the screen stays up.
		try {
		    ResetPinActivity.onNumberSelected(activity,
                                                activity.numberList.get(position).number
                                                );
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
