/*
 * Drives the notes tab through the real UI, Room and CredentialsRepository. Notes are written in
 * CreateNotesActivity, opened from the list, then checked both as database rows and as bound list
 * cards. Saving and loading finish on io threads, so screen checks go through await. Each editor
 * trip runs editor() then back(), so the main screen's lifecycle matches a real return.
 */
package com.dalbevex.myvault

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleRegistry
import app.crypto.CredentialsRepository
import app.data.notes.Note
import app.notes.list.NotesListAdapter
import app.notes.list.NotesListFragment
import com.dalbevex.myvault.persistence.MyVaultDatabase
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Notes are added, listed, edited, deleted and sorted from the second tab. */
class NotesTest : ListTest() {

    /**
     * Blocks on an io thread because Room refuses main-thread queries by default; the rows hold
     * the stored, encrypted fields.
     */
    private fun rows(): List<Note> =
        MyVaultDatabase.getInstance(app).allDataDao().getAllNotes().subscribeOn(Schedulers.io()).blockingGet()

    /** The main screen showing the notes tab. */
    private fun notesTab(): MainActivity = unlockedMain().also {
        it.binding.bottomNavigationView.selectedItemId = R.id.navigation_notes
        idle()
    }

    /**
     * Gives null rather than a failed cast while another tab's fragment holds the container, so
     * shows() can keep polling.
     */
    private fun list(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.frameLayoutContainer) as? NotesListFragment

    /**
     * The list is filled asynchronously, so this waits for a holder bound at position before
     * reading its card.
     */
    private fun item(fragment: NotesListFragment, position: Int): app.databinding.CardItemBinding {
        val recycler = fragment._binding!!.recyclerView
        await { recycler.findViewHolderForAdapterPosition(position) != null }
        return (recycler.findViewHolderForAdapterPosition(position) as NotesListAdapter.NoteViewHolder).binding
    }

    @Test
    fun addListEditAndDeleteANote() {
        val main = notesTab()
        val fragment = list(main)!!
        // The empty-list text appearing shows the first load finished with no notes.
        await { fragment._binding!!.textViewNotesHistoryText.visibility == View.VISIBLE }

        fragment._binding!!.fab.performClick()
        var editor = editor<CreateNotesActivity>(main)
        var form = CreateNotesActivity.getBinding(editor)
        // Validation checks the title first: with both fields empty only the title error is
        // expected, and the description error appears only once a title is set.
        form.buttonCreateNotesSave.performClick()
        assertEquals(main.getString(R.string.empty_title), form.textInputLayoutNotesTitle.error)
        form.editTextCreateNotesTitle.setText("Groceries")
        form.buttonCreateNotesSave.performClick()
        assertEquals(main.getString(R.string.empty_description), form.textInputLayoutNotesDescription.error)
        form.editTextCreateNotesDescription.setText("milk, eggs")
        form.buttonCreateNotesSave.performClick()
        back(main, editor)

        val stored = rows().single()
        // The table must not hold the plain text; decrypting both columns gives it back.
        assertFalse(stored.title == "Groceries" || stored.description == "milk, eggs")
        assertEquals(listOf("Groceries", "milk, eggs"), listOf(stored.title, stored.description).map { CredentialsRepository.decrypt(it!!) })
        var item = item(fragment, 0)
        assertEquals(listOf("Groceries", "milk, eggs", main.getString(R.string.just_now)),
            listOf(item.textViewNotesListTitle, item.textViewNotesListDescription, item.textViewNotesListDate).map { it.text.toString() })

        // A tapped row opens the editor filled with the note and not finishing; leaveAndReturn
        // then shows an unsaved edit survives stop and restart.
        item.rootLayout.performClick()
        editor = editor(main)
        form = CreateNotesActivity.getBinding(editor)
        assertFalse(editor.isFinishing)
        assertEquals("milk, eggs", form.editTextCreateNotesDescription.text.toString())
        form.editTextCreateNotesDescription.setText("bread")
        leaveAndReturn(editor)
        assertEquals("bread", form.editTextCreateNotesDescription.text.toString())
        form.buttonCreateNotesSave.performClick()
        back(main, editor)
        val edited = rows().single()
        // Same id and one row: saving an opened note updates it rather than inserting another.
        assertEquals(listOf(stored.id, "bread"), listOf(edited.id, CredentialsRepository.decrypt(edited.description!!)))

        item = item(fragment, 0)
        await { item.textViewNotesListDescription.text.toString() == "bread" }
        item.rootLayout.performClick()
        editor = editor(main)
        // Deletion is the toolbar item then the dialog's positive button; afterwards the table is
        // empty and the empty-list text returns.
        shadowOf(editor).clickMenuItem(R.id.delete_credentials)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        back(main, editor)
        assertEquals(emptyList<Note>(), rows())
        await { fragment._binding!!.textViewNotesHistoryText.visibility == View.VISIBLE }
    }

    @Test
    fun theNotesTabStaysWhenTheScreenTurnsAndClosedTabsLeaveNoObservers() {
        val main = unlockedMain()
        // Taken on the home tab. After visiting notes and settings and returning home the count
        // must be the same, so closed tab fragments leave no observers on the activity's
        // lifecycle.
        val observers = (main.lifecycle as LifecycleRegistry).observerCount
        for (tab in listOf(R.id.navigation_notes, R.id.navigation_settings, R.id.navigation_home)) {
            main.binding.bottomNavigationView.selectedItemId = tab
            idle()
        }
        assertEquals(observers, (main.lifecycle as LifecycleRegistry).observerCount)
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_notes
        idle()
        // recreate() stands for turning the screen; the notes tab must stay selected with its list
        // rebuilt.
        val turned = controller(main).recreate().get() as MainActivity
        idle()
        assertEquals(R.id.navigation_notes, turned.binding.bottomNavigationView.selectedItemId)
        assertNotNull(list(turned))
    }

    @Test
    fun sortsByTitleOrDateAndTheChoiceIsRemembered() {
        // Dates are the strings 1700000000000, ...001 and ...002, so Bills is oldest and Recipes
        // newest; the texts are stored encrypted.
        listOf("Bills", "Alarm code", "Recipes").forEachIndexed { i, title ->
            val note = Note(null, CredentialsRepository.encrypt(title), CredentialsRepository.encrypt("-"), "${1700000000000 + i}")
            MyVaultDatabase.getInstance(app).notesDao().insert(note).subscribeOn(Schedulers.io()).blockingAwait()
        }
        val main = notesTab()
        // Compares the adapter's titles to plain text, so the list holds decrypted notes; the safe
        // calls keep polling while the fragment or adapter is absent.
        fun shows(vararg expected: String) = await { list(main)?.notesAdapter?.currentList?.map { (it as Note).title } == expected.toList() }
        shows("Bills", "Alarm code", "Recipes")

        shadowOf(main).clickMenuItem(R.id.action_sort_by_name)
        shows("Alarm code", "Bills", "Recipes")
        // By date the newest comes first: ...002, ...001, ...000.
        shadowOf(main).clickMenuItem(R.id.action_sort_by_date)
        shows("Recipes", "Alarm code", "Bills")
        assertFalse(prefs.getBoolean("notes_sort_by_name", true))
        shadowOf(main).clickMenuItem(R.id.action_sort_by_name)
        // Leaving the tab and returning rebuilds the list, which must again sort by name as last
        // chosen.
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_home
        idle()
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_notes
        shows("Alarm code", "Bills", "Recipes")
    }
}
