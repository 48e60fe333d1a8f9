/*
 * Exercises the settings tab of the unlocked main screen: backup export and share, delete-all,
 * import through a content picker, the storage permission request, the theme choice, the
 * fingerprint switch, and rows that open other screens or apps. Database work finishes on io
 * threads and reaches the screen later, so checks poll with until(). Outside apps are simulated by
 * registered resolve entries, and their answers are fed back through the activity's shadow.
 */
package com.dalbevex.myvault

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.crypto.CredentialsRepository
import app.data.notes.Credential
import app.data.notes.Note
import app.settings.ChooseThemeFragment
import com.dalbevex.myvault.persistence.MyVaultDatabase
import com.dalbevex.myvault.ui.faq.FaqActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings tab. */
class SettingsTest : AppTest() {

    private val dao get() = MyVaultDatabase.getInstance(app).allDataDao()
    /**
     * Export writes this file in the app's external files dir; whether it exists shows whether an
     * export ran.
     */
    private val backup get() = File(app.getExternalFilesDir(null), "MyVaultCredentials.xls")

    private fun settings(): MainActivity = unlockedMain().also { tab(it, R.id.navigation_settings) }

    private fun tab(main: MainActivity, id: Int) {
        main.binding.bottomNavigationView.selectedItemId = id
        idle()
    }

    private fun tap(main: Activity, id: Int) = main.findViewById<View>(id)!!.performClick()

    /** Lets the io threads work and their results arrive until [done]. */
    private fun until(done: () -> Boolean) {
        // Up to 1500 rounds of a 20 ms sleep, about 30 seconds, each draining the main looper so
        // posted results are handled; then the test fails.
        repeat(1500) { if (done()) return; Thread.sleep(20); idle(0) }
        error("timed out")
    }

    /**
     * Matches the whole text of any TextView under the decor, visible or not.
     */
    private fun shows(main: Activity, text: String) = text in texts(main.window.decorView)

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Registers a made-up activity for intent so the app finds a handler; the contact row shows
     * that without one nothing is started.
     */
    private fun resolvable(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } })

    /**
     * zipWith waits for both counts and adds them: one credential plus one note gives 2.
     */
    private fun count() = dao.countCredentials().zipWith(dao.countNotes()) { c, n -> c + n }
        .subscribeOn(Schedulers.io()).blockingGet()

    /** Delivers the picker's answer, [uri], to the screen that opened it. */
    private fun pick(main: MainActivity, uri: Uri) {
        // The import row starts a chooser wrapping ACTION_GET_CONTENT; receiveResult hands uri
        // back as the result's data, as a picker would.
        tap(main, R.id.constraintLayoutImportBackup)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun backupIsExportedAndSharedThenDeleteAllEmptiesAndImportRestores() {
        val enc = CredentialsRepository::encrypt
        val main = settings()
        // The credential's title stays plain while its other fields are encrypted, matching how
        // they are read back.
        dao.insertCredentials(listOf(Credential(null, "Bank", enc("alice"), enc("s3cret"), 1, enc("pet"), "1")))
            .andThen(dao.insertNotes(listOf(Note(null, enc("Wifi"), enc("key 42"), "2"))))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // With the permission already granted and a share handler registered, export needs no
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        resolvable(Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/html"))

        tap(main, R.id.constraintLayoutExportBackup)
        until { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // The share carries one content uri for the backup, served under external_files rather
        // than as a file uri.
        val uri = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content://com.example.myvault.provider/external_files/MyVaultCredentials.xls", uri.toString())
        assertTrue(backup.length() > 0)

        // Each call taps the delete row and answers its confirmation with button; the negative one
        // leaves both rows.
        val confirm = { button: Int ->
            tap(main, R.id.constraintLayoutDeleteAllData)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle(0)
        }
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, count())
        confirm(DialogInterface.BUTTON_POSITIVE)
        // Deletion ends off the main thread; the success text marks its end before counting.
        until { shows(main, main.getString(R.string.settings_history_delete_success)) }
        assertEquals(0, count())

        // Imports the file just exported; every field must come back as seeded.
        pick(main, uri)
        until { shows(main, main.getString(R.string.settings_backup_import_success)) }
        val credential = dao.getAllCredentials().subscribeOn(Schedulers.io()).blockingGet().single()
        val note = dao.getAllNotes().subscribeOn(Schedulers.io()).blockingGet().single()
        assertEquals(listOf("Bank", "alice", "s3cret", "pet"), listOf(credential.title,
            CredentialsRepository.decrypt(credential.username!!), CredentialsRepository.decrypt(credential.password!!),
            CredentialsRepository.decrypt(credential.hint!!)))
        assertEquals(listOf("Wifi", "key 42"), listOf(note.title!!, note.description!!).map(CredentialsRepository::decrypt))
    }

    @Test
    fun emptyVaultHasNothingToExportAndAFileOfAnotherNameIsRefused() {
        val main = settings()
        // a settings screen opened again still gets its results
        tab(main, R.id.navigation_notes)
        tab(main, R.id.navigation_settings)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(main, R.id.constraintLayoutExportBackup)
        // With no rows, export shows a message, writes no file and starts nothing.
        until { shows(main, main.getString(R.string.settings_no_data_to_export)) }
        assertFalse(backup.exists())
        assertNull(shadowOf(app).nextStartedActivity)

        // A readable file named other than the backup is refused with a toast.
        val other = File(app.cacheDir, "Other.xls").apply { writeText("x") }
        pick(main, Uri.fromFile(other))
        idle()
        assertEquals(main.getString(R.string.settings_invalid_file_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exportAsksForTheStoragePermissionAndGoesOnOnceGranted() {
        val main = settings()
        dao.insertNotes(listOf(Note(null, CredentialsRepository.encrypt("a"), CredentialsRepository.encrypt("b"), "1")))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // the system's permission screen answers as the user chose
        val answer = { result: Int ->
            tap(main, R.id.constraintLayoutExportBackup)
            val request = shadowOf(main).nextStartedActivityForResult.intent
            val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), names.toList())
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            idle(0)
        }
        // The request arrives as the system permission intent naming only WRITE_EXTERNAL_STORAGE.
        // A denial shows the toast, and a grant resumes the export until the file appears.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("Storage permission is required to perform this operation", ShadowToast.getTextOfLatestToast())
        answer(PackageManager.PERMISSION_GRANTED)
        until { backup.exists() }
    }

    @Test
    fun themeRowOpensTheChoiceThatSetsAndSavesTheNightMode() {
        val main = settings()
        // The row puts ChooseThemeFragment in the container; its first row opens a list dialog
        // whose item at index 2 must set MODE_NIGHT_YES and save "dark".
        tap(main, R.id.constraintLayoutChooseTheme)
        idle()
        val choice = main.supportFragmentManager.findFragmentById(R.id.frameLayoutContainer) as ChooseThemeFragment
        choice.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(2), 2, 2) }
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("dark", prefs.getString("themePref", null))
    }

    @Test
    fun rowsOpenFaqInviteContactAndRateApp() {
        val main = settings()
        tap(main, R.id.constraintLayoutFaq)
        assertTrue(next() is FaqActivity)

        tap(main, R.id.constraintLayoutSendInvite)
        // The invite is a chooser wrapping ACTION_SEND whose text ends with the share url.
        val invite = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(main.getString(R.string.settings_app_share_url)))

        tap(main, R.id.constraintLayoutContactUs)
        // Without a mail app the contact row starts nothing; with a mailto handler registered it
        // sends ACTION_SENDTO.
        assertNull(shadowOf(app).nextStartedActivity)
        resolvable(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        tap(main, R.id.constraintLayoutContactUs)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)

        tap(main, R.id.constraintLayoutRateApp)
        // The rate dialog shows at once, found by its title text.
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing && main.getString(R.string.rate_app_title) in texts(rate.window!!.decorView))
    }

    @Test
    fun fingerprintSwitchIsSavedAndShownAgainNextToTheVersion() {
        val main = settings()
        assertTrue(shows(main, "Version 1.0"))
        val switch = { main.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchSettingsFingerprint)!! }
        // The switch starts off. Switching tabs rebuilds settings, which must read the saved
        // choice back as on, and a second tap clears it in prefs.
        assertFalse(switch().isChecked)
        switch().performClick()
        tab(main, R.id.navigation_notes)
        tab(main, R.id.navigation_settings)
        assertTrue(switch().isChecked)
        assertTrue(util.prefs.PinPreferences.isFingerprintEnabled(prefs))
        switch().performClick()
        assertFalse(util.prefs.PinPreferences.isFingerprintEnabled(prefs))
    }
}
