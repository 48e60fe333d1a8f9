/*
 * Validates the note description field as the user types. After each edit it reads the description
 * text from the activity's binding and asks CreateNotesActivity.isNotEmpty whether it has content.
 * It then sets or clears the error on the matching TextInputLayout. Only afterTextChanged does any
 * work; the other two callbacks are empty, so the check runs once per edit on the finished text.
 */
package app.notes.create;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalbevex.myvault.R;
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionTextWatcher implements TextWatcher {
    public final CreateNotesActivity activity;

    public DescriptionTextWatcher(CreateNotesActivity createNotesActivity) {
        this.activity = createNotesActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout;
        String cs;
        AppCompatEditText description = CreateNotesActivity.getBinding(this.activity).editTextCreateNotesDescription;
        Intrinsics.checkNotNullExpressionValue(description, "binding.editTextCreateNotesDescription");
        // The Editable passed in goes unused; the text is read from the binding's description
        // field instead.
        if (CreateNotesActivity.isNotEmpty(this.activity, description.getText())) {
            textInputLayout = CreateNotesActivity.getBinding(this.activity).textInputLayoutNotesDescription;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.textInputLayoutNotesDescription");
            cs = null;
        } else {
            textInputLayout = CreateNotesActivity.getBinding(this.activity).textInputLayoutNotesDescription;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.textInputLayoutNotesDescription");
            cs = this.activity.getString(R.string.empty_description);
        }
        // A null error clears any message shown, so filling the field removes an earlier
        // empty_description error.
        textInputLayout.setError(cs);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
