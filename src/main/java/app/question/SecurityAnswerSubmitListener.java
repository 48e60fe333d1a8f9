/*
 * Handles the submit button on the security-question screen, with two paths chosen by the
 * activity's mFlowFrom. In the "forgot_pin" flow it reads the saved question position and answer
 * from mSharedPreferences and compares them with what the user chose and typed; on a match it
 * launches LaunchResetPin in the activity's coroutine scope. In every other flow it saves the
 * chosen question and the typed answer, and in the "login" flow it also saves the PIN, the
 * logged-in flag and the fingerprint setting, then launches LaunchMainActivity. The question
 * position it relies on is written by SecurityQuestionSelectedListener as the spinner index plus
 * one. mSharedPreferences (and mPin for login) must be set on the activity before a click, or the
 * click throws.
 */
package app.question;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.crypto.UiHelper;
import app.extensions.Extensions;

import com.dalbevex.myvault.R;
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SecurityAnswerSubmitListener implements View.OnClickListener {
	public final SecurityQuestionActivity activity;

	public SecurityAnswerSubmitListener(SecurityQuestionActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns early, or ends by showing a snackbar, setting a field error, or starting a
	 * coroutine; nothing is returned to the caller.
	 */
	@Override
	public final void onClick(View v) {
        // Ignore clicks that come within a second of the previous one
        if ((SystemClock.elapsedRealtime() - activity.lastClickTime) < 1000)
			return;
        // The time is recorded before any check, so a rejected or failed submission still starts a
        // new one-second window. For example, clicks at 5000 ms and 5600 ms give 600 < 1000, so
        // the second one is ignored; a third at 6100 ms gives 500 measured from 5600 and is also
        // ignored.
        activity.lastClickTime = SystemClock.elapsedRealtime();
        if (Intrinsics.areEqual(activity.mFlowFrom, "forgot_pin")) {
            // This holds the spinner index plus one, so the first question is 1.
            int selectedQuestion = activity.selectedQuestionPosition;
            SharedPreferences preferences = activity.mSharedPreferences;
            // Kotlin's Intrinsics helper throws UninitializedPropertyAccessException here, so an
            // unset preferences property aborts the click with an exception instead of a wrong
            // comparison.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                throw null;
            }
            Intrinsics.checkNotNullParameter(preferences, "$this$getSecurityQuestionPosition");
            // Reads the stored question position by its type, with 0 as the default
            Integer defaultQuestion = 0;
            KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
            Object storedValue;
            Integer savedQuestion;
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                storedValue = preferences.getString("security_question",
                        (String) (Object) (!((Object) defaultQuestion instanceof String) ? null : defaultQuestion));
                savedQuestion = (Integer) storedValue;
            }
            else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                // Uses the typed int getter, so a missing key yields the default 0.
                savedQuestion = preferences.getInt("security_question",
                        defaultQuestion != null ? defaultQuestion.intValue() : -1);
            }
            else {
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                    Boolean defaultBoolean = (Boolean) (Object) (!((Object) defaultQuestion instanceof Boolean) ? null : defaultQuestion);
                    storedValue = preferences.getBoolean("security_question",
                            defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                }
                else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                    Float defaultFloat = (Float) (Object) (!((Object) defaultQuestion instanceof Float) ? null : defaultQuestion);
                    storedValue = preferences.getFloat("security_question",
                            defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                }
                else {
                    // Any requested type other than String, Int, Boolean, Float or Long throws
                    // UnsupportedOperationException.
                    if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class)))
                        throw new UnsupportedOperationException("Not yet implemented");
                    Long defaultLong = (Long) (Object) (!((Object) defaultQuestion instanceof Long) ? null : defaultQuestion);
                    storedValue = preferences.getLong("security_question",
                            defaultLong != null ? defaultLong.longValue() : -1L);
                }
                savedQuestion = (Integer) storedValue;
            }
            // The selected position is always at least 1, so the default 0 never matches. If no
            // question was ever saved, the check falls through to the "not matched" message.
            if ((savedQuestion != null) &&
                (selectedQuestion == savedQuestion.intValue())) {
                AppCompatEditText answerInput = activity.binding.editTextSecurityQuestionAnswer;
                Intrinsics.checkNotNullExpressionValue(answerInput, "binding.editTextSecurityQuestionAnswer");
                // String.valueOf on a null Editable yields the text "null", so an empty field can
                // still produce a non-empty string to compare.
                String currentAnswer = String.valueOf(answerInput.getText());
                SharedPreferences answerPreferences = activity.mSharedPreferences;
                if (answerPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(answerPreferences, "$this$getSecurityQuestionAnswer");
                // If no answer was saved, the saved value is the empty string.
                String savedAnswer = answerPreferences.getString("security_answer", "");
                // The comparison ignores case but not whitespace: "Paris" matches a saved "paris",
                // while "Paris " does not.
                if (StringsKt.equals(currentAnswer, savedAnswer, true)) {
                    UiHelper.Utils utils = UiHelper.helper;
                    utils.hideKeyboard(activity);
                    String str = activity.getString(R.string.security_answer_matched);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.security_answer_matched)");
                    utils.showSnackbar(str, activity);
                    // The reset-PIN step runs as a coroutine in the activity's scope with the
                    // default start. The return skips the mismatch snackbar below.
                    BuildersKt.launch(activity.coroutineScope,
                                                                  EmptyCoroutineContext.INSTANCE,
                                                                  CoroutineStart.DEFAULT,
                                                                  new LaunchResetPin(
                                                                                     activity
                                                                                     )
                                                                  );
                    return;
                }
            }
            // Reached when either the question or the answer differs, and both cases show the same
            // message.
            UiHelper.Utils utils = UiHelper.helper;
            String str = activity.getString(R.string.security_answer_not_matched);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.security_answer_not_matched)");
            utils.showSnackbar(str, activity);
        } else {
            // Any flow other than "forgot_pin" records a new question and answer.
            String answer = String.valueOf(activity.binding.editTextSecurityQuestionAnswer.getText());
            // Only trimmed length is checked, so "   " is rejected as empty, while " x " passes.
            if (StringsKt
                                                                                                                        .trim
                                                                                                                        (answer).toString().length() > 0) {
                UiHelper.Utils utils = UiHelper.helper;
                utils.hideKeyboard(activity);
                SharedPreferences preferences;
                // Only the login flow also saves the PIN, marks the user as logged in, and stores
                // the fingerprint choice from the activity.
                if (Intrinsics.areEqual(activity.mFlowFrom,
                                                                                                                          "login"
                                                                                                                          )) {
                    preferences = activity.mSharedPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                        throw null;
                    }
                    // mPin must already be set when the flow is "login", or this throws.
                    String pin = activity.mPin;
                    if (pin == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPin");
                        throw null;
                    }
                    Extensions.setUserPin(preferences,
                                                                                   pin
                                                                                   );
                    preferences = activity.mSharedPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(preferences, "$this$setLoggedIn");
                    Extensions.set(
                                                                              preferences,
                                                                              "is_logged_in",
                                                                              Boolean.TRUE
                                                                              );
                    preferences = activity.mSharedPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                        throw null;
                    }
                    Extensions.setFingerprintEnabled(preferences,
                                                                                       activity.fingerprintEnabled
                                                                                       );
                }
                // The writes below run for every non-forgot flow, whether or not it is login.
                preferences = activity.mSharedPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                // The value is autoboxed so the generic Extensions.set can store it under
                // "security_question".
                Integer questionPosition = activity.selectedQuestionPosition;
                Intrinsics.checkNotNullParameter(preferences, "$this$setSecurityQuestionPosition");
                Extensions.set(
                                                                                   preferences,
                                                                                   "security_question",
                                                                                   questionPosition
                                                                                   );
                preferences = activity.mSharedPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                AppCompatEditText answerInput = activity.binding.editTextSecurityQuestionAnswer;
                Intrinsics.checkNotNullExpressionValue(answerInput, "binding.editTextSecurityQuestionAnswer");
                // The raw field text is stored, including any surrounding spaces. The forgot-PIN
                // check later compares against it without trimming.
                String str = String.valueOf(answerInput.getText());
                Intrinsics.checkNotNullParameter(preferences, "$this$setSecurityQuestionAnswer");
                Extensions.set(preferences,
                                                                               "security_answer",
                                                                               str
                                                                               );
                str = activity.getString(R.string.answer_recorded);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.answer_recorded)");
                utils.showSnackbar(str,
                                                                            activity
                                                                            );
                // Navigation is started only after all preference writes have been issued.
                BuildersKt.launch(
                                                                      activity.coroutineScope,
                                                                      EmptyCoroutineContext.INSTANCE,
                                                                      CoroutineStart.DEFAULT,
                                                                      new LaunchMainActivity(activity)
                                                                      );
            }
            else {
                // Shown on the text-input layout when the trimmed answer is empty; nothing is
                // saved in that case.
                activity.binding.textInputLayoutSecurityQuestionAnswer.setError(
                                                                                              activity.getString(R.string.empty_answer)
                                                                                              );
            }
        }
	}
}
