/*
 * Opens the security-question screen from the PIN screen. The intent is tagged with flow_from
 * "forgot_pin", which is the same value SecurityAnswerSubmitListener checks in mFlowFrom to run
 * its answer check.
 */
package app.pin;

import android.content.Intent;
import android.view.View;

import com.dalbevex.myvault.ui.pin.SecretPinActivity;
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;

public final class ForgotPinClickListener implements View.OnClickListener {
	public final SecretPinActivity activity;

	public ForgotPinClickListener(SecretPinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SecurityQuestionActivity.class);
		intent.putExtra("flow_from", "forgot_pin");
		activity.startActivity(intent);
	}
}
