/*
 * Handles the note editor's save tap: after validation it encrypts title and description with the
 * activity's CredentialsRepository, stamps the current time, and passes the note to the view
 * model's note repository before hiding the keyboard.
 */
package app.notes.create;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.crypto.CredentialsRepository;
import app.data.notes.Note;

import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;

/**
 * Save button of the notes editor: stores the note encrypted, as a new note or over the edited one.
 */
public final class CreateNoteSaveListener implements View.OnClickListener {
    public final CreateNotesActivity activity;

    public CreateNoteSaveListener(CreateNotesActivity createNotesActivity) {
        this.activity = createNotesActivity;
    }

    @Override
    public void onClick(View view) {
        // Invalid input stores nothing and leaves the screen unchanged.
        if (!activity.validateInputs()) {
            return;
        }
        CredentialsRepository encrypt = activity.mEncrypt;
        String title = encrypt.encrypt(String.valueOf(CreateNotesActivity.getBinding(activity).editTextCreateNotesTitle.getText()));
        String description = encrypt.encrypt(String.valueOf(CreateNotesActivity.getBinding(activity).editTextCreateNotesDescription.getText()));
        // Epoch milliseconds as text, the form Note keeps in dateTime.
        String time = String.valueOf(System.currentTimeMillis());
        Note note;
        if (activity.mNote != null) {
            // an edited note keeps its id: the stored one is replaced
            note = activity.mNote;
            note.title = title;
            note.description = description;
            note.dateTime = time;
        } else {
            // A null id lets Room's autoGenerate assign a new one on insert.
            note = new Note(null, title, description, time);
        }
        activity.getViewModel().noteRepository.insertNote(note);
        // getCurrentFocus can be null when no view has focus; the catch keeps that from breaking a
        // save that was already handed on.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
