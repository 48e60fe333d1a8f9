/*
 * Keeps the answer field's error in step with its content as the user types. After each edit it
 * clears the error on the answer layout when the field has text, and sets the "empty answer"
 * message when the text is null or empty. Whitespace-only text counts as non-empty here.
 */
package app.question;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbevex.myvault.R;
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class SecurityAnswerTextWatcher implements TextWatcher {
	public final SecurityQuestionActivity activity;

	public SecurityAnswerTextWatcher(SecurityQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Both branches use the same layout; only the message differs, and null clears the error.
		TextInputLayout answerLayout;
		String errorMessage = null;
		// The check is on raw length, so a single space clears the error even though the submit
		// path trims it away.
		if ((SecurityQuestionActivity.getBinding(activity).editTextSecurityQuestionAnswer.getText() != null) &&
            (SecurityQuestionActivity.getBinding(activity).editTextSecurityQuestionAnswer.getText().length() > 0))
			answerLayout = SecurityQuestionActivity.getBinding(activity).textInputLayoutSecurityQuestionAnswer;
		else {
			answerLayout = SecurityQuestionActivity.getBinding(activity).textInputLayoutSecurityQuestionAnswer;
			errorMessage = activity.getString(R.string.empty_answer);
		}
		answerLayout.setError(errorMessage);
	}
}
