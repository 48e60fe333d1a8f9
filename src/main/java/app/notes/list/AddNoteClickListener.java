/*
 * Opens the create-notes screen when its view is clicked. It starts CreateNotesActivity through
 * the given fragment, using an explicit Intent built from the fragment's host activity.
 */
package app.notes.list;

import android.content.Intent;
import android.view.View;

import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;

public final class AddNoteClickListener implements View.OnClickListener {
    public final NotesListFragment fragment;

    public AddNoteClickListener(NotesListFragment notesListFragment) {
        this.fragment = notesListFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), CreateNotesActivity.class));
    }
}
