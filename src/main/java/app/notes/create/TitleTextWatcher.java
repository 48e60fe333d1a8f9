/*
 * Keeps the note title field's error state in step with its text. Each completed edit rereads the
 * title from the activity's binding and checks it with CreateNotesActivity.isNotEmpty. It then
 * sets or clears the error on the title's TextInputLayout. The before-change and on-change
 * callbacks do nothing.
 */
package app.notes.create;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalbevex.myvault.R;
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTextWatcher implements TextWatcher {
    public final CreateNotesActivity activity;

    public TitleTextWatcher(CreateNotesActivity createNotesActivity) {
        this.activity = createNotesActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout;
        String cs;
        AppCompatEditText title = CreateNotesActivity.getBinding(this.activity).editTextCreateNotesTitle;
        Intrinsics.checkNotNullExpressionValue(title, "binding.editTextCreateNotesTitle");
        // The s argument is not used; the text comes from the binding's title field.
        if (CreateNotesActivity.isNotEmpty(this.activity, title.getText())) {
            textInputLayout = CreateNotesActivity.getBinding(this.activity).textInputLayoutNotesTitle;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.textInputLayoutNotesTitle");
            cs = null;
        } else {
            textInputLayout = CreateNotesActivity.getBinding(this.activity).textInputLayoutNotesTitle;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.textInputLayoutNotesTitle");
            cs = this.activity.getString(R.string.empty_title);
        }
        // Passing null removes the error, so a title that becomes non-empty loses the empty_title
        // message set on an earlier edit.
        textInputLayout.setError(cs);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
