/*
 * Drives the credentials tab from an unlocked main screen and checks both what the screens show
 * and what the database holds. Stored rows are read back through rows(), the list fragment is
 * found with list(), and item() waits for a bound row before returning it. The tests cover a full
 * add, list, copy, edit and delete cycle, the order in which empty fields are refused, and search
 * and sorting over rows written straight into the database before the unlock.
 */
package com.dalbevex.myvault

import android.content.ClipboardManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import app.credentials.history.CredentialsAdapter
import app.credentials.history.CredentialsListFragment
import app.crypto.CredentialsRepository
import app.data.notes.Credential
import com.dalbevex.myvault.persistence.MyVaultDatabase
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Credentials are added, listed, edited, copied and deleted from the first tab. */
class CredentialsTest : ListTest() {

    /**
     * Reads the stored credentials from the database without the screens, subscribing on the io
     * scheduler and blocking until the query's result comes back.
     */
    private fun rows(): List<Credential> =
        MyVaultDatabase.getInstance(app).allDataDao().getAllCredentials().subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Null when the container holds another fragment, as after a tab switch, so titles() gives an
     * empty list instead of failing.
     */
    private fun list(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.frameLayoutContainer) as? CredentialsListFragment

    /**
     * Waits until the recycler has a view holder at that position, since rows may not be laid out
     * yet, then returns that row's binding.
     */
    private fun item(fragment: CredentialsListFragment, position: Int): app.databinding.ItemCredentialsListBinding {
        val recycler = fragment.binding!!.recyclerViewCredentialsList
        await { recycler.findViewHolderForAdapterPosition(position) != null }
        return (recycler.findViewHolderForAdapterPosition(position) as CredentialsAdapter.CredentialViewHolder).binding
    }

    @Test
    fun addListEditCopyAndDeleteACredential() {
        val main = unlockedMain()
        val fragment = list(main)!!
        await { fragment.binding!!.textViewCredentialsHistoryText.visibility == View.VISIBLE }

        fragment.binding!!.fab.performClick()
        var editor = editor<CreateCredentialsActivity>(main)
        // With every field empty, the title's error is the one reported.
        editor.binding.buttonCreateCredentialsSave.performClick()
        assertEquals(main.getString(R.string.empty_title), editor.binding.textInputLayoutCredentialsTitle.error)
        // Spinner position 1 is stored as type 2, as the check after the edit shows, and it draws
        // the bank1 icon.
        editor.binding.spinnerCreateCredentialsType.setSelection(1)
        idle(1)
        editor.binding.run {
            editTextCreateCredentialsTitle.setText("My card")
            editTextCreateCredentialsUsername.setText("alice")
            editTextCreateCredentialsPassword.setText("s3cret")
            editTextCreateCredentialsHint.setText("pet name")
            buttonCreateCredentialsSave.performClick()
        }
        back(main, editor)

        val stored = rows().single()
        // The username is stored encrypted: it differs from the typed text but decrypts back to
        // it, as do the password and the hint.
        assertNotEquals("alice", stored.username)
        assertEquals(listOf("alice", "s3cret", "pet name"),
            listOf(stored.username, stored.password, stored.hint).map { CredentialsRepository.decrypt(it!!) })
        var item = item(fragment, 0)
        assertEquals("My card", item.textViewCredentialsTitle.text.toString())
        assertEquals("Username: alice", item.textViewCredentialsUsername.text.toString())
        assertEquals("Hint: pet name", item.textViewCredentialsHint.text.toString())
        assertEquals(main.getString(R.string.just_now), item.textViewCredentialsDate.text.toString())
        assertEquals(R.drawable.bank1, shadowOf(item.imageViewCredentialsIcon.drawable).createdFromResId)

        // A long click copies the password, not the username.
        item.rootLayout.performLongClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)!!
        assertEquals("s3cret", clipboard.primaryClip!!.getItemAt(0).text.toString())

        item.rootLayout.performClick()
        editor = editor(main)
        assertFalse(editor.isFinishing)
        assertEquals("s3cret", editor.binding.editTextCreateCredentialsPassword.text.toString())
        editor.binding.editTextCreateCredentialsPassword.setText("n3w")
        // The changed password outlives leaving and returning to the editor before any save.
        leaveAndReturn(editor)
        assertEquals("n3w", editor.binding.editTextCreateCredentialsPassword.text.toString())
        editor.binding.buttonCreateCredentialsSave.performClick()
        back(main, editor)
        val edited = rows().single()
        // The edit updates the same row: the id is kept and the type is still 2.
        assertEquals(listOf(stored.id, 2), listOf(edited.id, edited.type))
        assertEquals("n3w", CredentialsRepository.decrypt(edited.password!!))

        item = item(fragment, 0)
        item.rootLayout.performClick()
        editor = editor(main)
        // Picks the delete menu item, answers its dialog with the given button, then lets two
        // seconds pass for the deletion.
        fun confirmDelete(button: Int) {
            shadowOf(editor).clickMenuItem(R.id.delete_credentials)
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle(2)
        }
        // Declining keeps the editor open and the single row stored.
        confirmDelete(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(false to 1, editor.isFinishing to rows().size)
        confirmDelete(AlertDialog.BUTTON_POSITIVE)
        back(main, editor)
        assertEquals(emptyList<Credential>(), rows())
        await { fragment.binding!!.textViewCredentialsHistoryText.visibility == View.VISIBLE }
    }

    @Test
    fun emptyFieldsAreRefusedOneByOne() {
        val main = unlockedMain()
        list(main)!!.binding!!.fab.performClick()
        val editor = editor<CreateCredentialsActivity>(main)
        editor.binding.run {
            val fields = listOf(editTextCreateCredentialsTitle, editTextCreateCredentialsUsername,
                editTextCreateCredentialsPassword, editTextCreateCredentialsHint)
            val layouts = listOf(textInputLayoutCredentialsTitle, textInputLayoutCredentialsUsername,
                textInputLayoutCredentialsPassword, textInputLayoutCredentialsPasswordHint)
            val errors = listOf(R.string.empty_title, R.string.empty_username, R.string.empty_password, R.string.empty_hint)
            // Fields are filled one at a time: each save reports the next empty field, and typing
            // clears that field's error at once.
            fields.forEachIndexed { i, field ->
                buttonCreateCredentialsSave.performClick()
                assertEquals(main.getString(errors[i]), layouts[i].error)
                field.setText("x")
                assertEquals(null, layouts[i].error)
            }
        }
        // The last field is filled without another save, so the editor stays open and no row is
        // stored.
        idle(2)
        assertFalse(editor.isFinishing)
        assertEquals(emptyList<Credential>(), rows())
    }

    @Test
    fun searchFiltersByTitleOrUsernameAndSortsAreRemembered() {
        // Rows skip the editor; each title is encrypted as its password and hint, and the dates
        // are one millisecond apart, which makes Cinema the newest and Bank the oldest.
        MyVaultDatabase.getInstance(app).credentialDao().run {
            listOf(Triple("Bank", "zed", 2), Triple("Amazon", "bob", 5), Triple("Cinema", "amy", 3)).forEachIndexed { i, (title, user, type) ->
                val secret = CredentialsRepository.encrypt(title)
                insert(Credential(null, title, CredentialsRepository.encrypt(user), secret, type, secret, "${1700000000000 + i}"))
                    .subscribeOn(Schedulers.io()).blockingAwait()
            }
        }
        val main = unlockedMain()
        fun titles(): List<String?> = list(main)?.adapter?.currentList?.map { it.title }.orEmpty()
        fun shows(vararg expected: String) = await { titles() == expected.toList() }
        // Stored order comes first, and types 2, 5 and 3 draw bank1, ic_amazon and ic_social.
        shows("Bank", "Amazon", "Cinema")
        assertEquals(listOf(R.drawable.bank1, R.drawable.ic_amazon, R.drawable.ic_social),
            (0..2).map { shadowOf(item(list(main)!!, it).imageViewCredentialsIcon.drawable).createdFromResId })

        val search = main.binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        // The query "am" keeps Amazon by its title, so case is ignored, and Cinema by its username
        // amy, but not Bank, whose user is zed.
        search.setQuery("am", false)
        shows("Amazon", "Cinema")
        search.setQuery("", false)
        shows("Bank", "Amazon", "Cinema")

        shadowOf(main).clickMenuItem(R.id.action_sort_by_name)
        shows("Amazon", "Bank", "Cinema")
        // Date order puts the newest first and stores sort_by_name as false.
        shadowOf(main).clickMenuItem(R.id.action_sort_by_date)
        shows("Cinema", "Amazon", "Bank")
        assertFalse(prefs.getBoolean("sort_by_name", true))
        // The name sort holds across a tab switch: back on the home tab, the name order shows
        // again.
        shadowOf(main).clickMenuItem(R.id.action_sort_by_name)
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_notes
        idle()
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_home
        shows("Amazon", "Bank", "Cinema")
    }
}
