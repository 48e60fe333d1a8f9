/*
 * Reacts to the results of note actions on the create-notes screen. It receives Resource values as
 * an Observer. For a Success holding a NoteAction, it picks one of three success messages by
 * ordinal, shows it through UiHelper.helper and then calls closeScreen on the activity. An Error
 * shows a short generic toast and leaves the screen open, and any other Resource kind is ignored.
 */
package app.notes.create;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.crypto.UiHelper;
import app.model.NoteAction;

import com.dalbevex.myvault.R;
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;

import core.common.data.state.Resource;

import app.extensions.Extensions;

import kotlin.jvm.internal.Intrinsics;

public final class CreateNotesStateObserver implements Observer {
    public final CreateNotesActivity activity;

    public CreateNotesStateObserver(CreateNotesActivity createNotesActivity) {
        this.activity = createNotesActivity;
    }

    @Override
    public void onChanged(Object o) {
        // A null value fails both instanceof checks below and does nothing, while a value that is
        // not a Resource throws ClassCastException at this cast.
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            NoteAction action = (NoteAction) ((Resource.Success) resource).data;
            // 0 = added, 1 = updated, 2 = removed
            int ordinal = action.ordinal();
            UiHelper.Utils uiHelper;
            String string;
            String expression;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal above 2 returns here, so no message is shown and the screen
                        // stays open.
                        return;
                    }
                    uiHelper = UiHelper.helper;
                    string = activity.getString(R.string.note_remove_success);
                    expression = "getString(R.string.note_remove_success)";
                } else {
                    uiHelper = UiHelper.helper;
                    string = activity.getString(R.string.note_updated_success);
                    expression = "getString(R.string.note_updated_success)";
                }
            } else {
                uiHelper = UiHelper.helper;
                string = activity.getString(R.string.note_added_success);
                expression = "getString(R.string.note_added_success)";
            }
            // Throws if getString returned null, before any message is shown or the screen is
            // closed.
            Intrinsics.checkNotNullExpressionValue(string, expression);
            uiHelper.showSnackbar(string, activity);
            activity.closeScreen();
        } else if (resource instanceof Resource.Error) {
            String string = activity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            Extensions.showToast(activity, string, Toast.LENGTH_SHORT);
        }
    }
}
