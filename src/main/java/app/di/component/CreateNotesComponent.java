/*
 * Notes subcomponent contract, injecting the create-notes activity and the notes list fragment.
 */
package app.di.component;

import app.notes.list.NotesListFragment;

import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;

public interface CreateNotesComponent {

    void injectCreateNotes(CreateNotesActivity createNotesActivity);

    void injectNotesFragment(NotesListFragment notesFragment);

}
