package app.notes.list;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;

public final class AddNoteClickListener implements View.OnClickListener {
    public final NotesListFragment fragment;

    public AddNoteClickListener(NotesListFragment notesListFragment) {
        this.fragment = notesListFragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), CreateNotesActivity.class));
    }
}
