/*
 * Stores which security question the spinner shows so the submit listener can save or compare it.
 */
package app.question;

import android.view.View;
import android.widget.AdapterView;

import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;

public final class SecurityQuestionSelectedListener implements AdapterView.OnItemSelectedListener {
	public final SecurityQuestionActivity activity;

	public SecurityQuestionSelectedListener(SecurityQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, final View view,
							   int position, long id) {
		SecurityQuestionActivity.getBinding(activity).spinner.setSelection(position);
		// The position is stored plus one, so index 0 becomes 1. This keeps 0 free as the default
		// that means "no question saved" in SecurityAnswerSubmitListener.
		activity.selectedQuestionPosition = position + 1;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
