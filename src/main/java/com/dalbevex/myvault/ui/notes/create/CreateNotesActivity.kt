/*
 * Provides the screen for writing a new note or editing one passed in the "note_info" intent
 * extra, and for deleting an existing note. onCreate wires everything up in order: transitions,
 * layout, dependency injection, then listeners and the view model observer. The save button, text
 * watchers and result observer are separate classes that receive this activity. Dialog answers
 * come back through onConfirm as an action string that selects between deleting and closing. The
 * activity also registers itself as the app-wide lifecycle listener, so moving the app to the
 * background opens the pin screen.
 */
package com.dalbevex.myvault.ui.notes.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.dalbevex.myvault.R
import com.dalbevex.myvault.common.ApplicationLifecycleObserver
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import app.extensions.Extensions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.callbacks.LifecycleListener
import app.ui.callbacks.StatusListener
import app.databinding.FormScreenBinding as ActivityCreateNotesBinding
import app.di.component.CreateNotesComponent as NotesComponent
import app.data.notes.Note
import app.ui.base.BaseActivity
import app.notes.create.CreateNoteSaveListener
import app.notes.create.CreateNotesViewModel as CreateNoteViewModel
import app.notes.create.CreateNotesStateObserver
import app.notes.create.CreateNotesViewModelFactory
import app.notes.create.DescriptionTextWatcher
import app.notes.create.TitleTextWatcher
import app.crypto.CancelDeleteListener
import app.crypto.ConfirmDeleteListener
import app.crypto.CredentialsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * Activity to create, view, update or remove a note
 *
 *
 */
class CreateNotesActivity : BaseActivity(), LifecycleListener, StatusListener {


    @Inject
    lateinit var mViewModelFactory: CreateNotesViewModelFactory

    @Inject
    lateinit var mEncrypt: CredentialsRepository

    /**
     * Set only inside getNoteFromIntent; reading it before a note extra has been found throws.
     * onConfirm can rely on it because the delete menu item is only inflated after that call
     * succeeds.
     */
    lateinit var mNote: Note
    /**
     * Becomes true when a note extra is found and is never reset, so onBackPressed skips the leave
     * dialog for any note being edited.
     */
    private var hasExistingNote = false
    /** Whether the fields were filled from the note: a later start keeps what the user typed since. */
    private var fieldsFilled = false
    /**
     * lazy calls the provider once per activity; the provider itself reuses one shared component
     * across activities.
     */
    private val bindingComponent: Lazy<NotesComponent> = lazy(NotesComponentProvider)

    /**
     * Must not be touched before injection, because building the view model reads
     * mViewModelFactory.
     */
    val viewModel: CreateNoteViewModel by lazy {
        ViewModelProviders.of(this, mViewModelFactory).get(CreateNoteViewModel::class.java)
    }

    internal lateinit var binding: ActivityCreateNotesBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Gives the content view the same transition name the calling screen uses, so the
            // container transform can morph between the two. The enter transition runs 300 ms and
            // the return transition 250 ms.
            findViewById<View>(android.R.id.content).transitionName = "shared_element_container"
            setEnterSharedElementCallback(
                MaterialContainerTransformSharedElementCallback()
            )

            window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 300L
            }

            window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 250L
            }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to come before the observe call at 118, which is the first access to
        // viewModel. Without it, the lazy block would hit an uninitialized mViewModelFactory and
        // throw.
        bindingComponent.value.injectCreateNotes(this)
        binding.buttonCreateNotesSave.setOnClickListener(CreateNoteSaveListener(this))
        binding.editTextCreateNotesTitle.addTextChangedListener(TitleTextWatcher(this))
        binding.editTextCreateNotesDescription.addTextChangedListener(DescriptionTextWatcher(this))
        viewModel.resultLiveData.observe(this, CreateNotesStateObserver(this))
        // This is a single static slot, so the last-created screen wins; onDestroy clears it
        // again.
        ApplicationLifecycleObserver.lifecycleListener = this
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after returning from the pin screen. This guard keeps the user's
        // typed text from being overwritten by the note's original values.
        if (fieldsFilled) return
        fieldsFilled = true
        getNoteFromIntent()?.let {
            binding.editTextCreateNotesTitle.setText(it.title)
            binding.editTextCreateNotesDescription.setText(it.description)
            binding.buttonCreateNotesSave.setText(R.string.update_note)
            // dateTime is treated as milliseconds since the epoch and must not be null for an
            // existing note. It is formatted as day, short month, two-digit year and 12-hour time
            // with an AM/PM marker, in the default locale.
            val timestamp = it.dateTime!!
            val date = SimpleDateFormat("dd MMM yy, hh:mm a", Locale.getDefault())
                .format(Date(timestamp.toLong()))
            val lastUpdateMessage = getString(R.string.last_updated_at, date)
            binding.textViewCreateNotesUpdateAt.visibility = View.VISIBLE
            binding.textViewCreateNotesUpdateAt.text = lastUpdateMessage
            setupToolbar(it.title)
        } ?: run {
            setupToolbar(getString(R.string.create_notes_toolbar_title))
        }
    }

    private fun setupToolbar(title: String?) {
        setSupportActionBar(binding.toolbarCreateNotes)
        supportActionBar!!.also {
            it.setTitle(title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            binding.toolbarCreateNotes.setTitleTextColor(ContextCompat.getColor(this, R.color.textTitleColor))

            Extensions.setTitleBold(binding.toolbarCreateNotes)
        }
    }

    /**
     * Only the first failing field gets an error. For example, if both fields are empty, only the
     * title shows one and the result is false. The result is true only when both fields hold text.
     */
    fun validateInputs(): Boolean {
        when {
            binding.editTextCreateNotesTitle.text.toString().isEmpty() -> {
                binding.textInputLayoutNotesTitle.error = getString(R.string.empty_title)
            }
            binding.editTextCreateNotesDescription.text.toString().isEmpty() -> {
                binding.textInputLayoutNotesDescription.error = getString(R.string.empty_description)
            }
            else -> {
                return true
            }

        }
        return false
    }

    /** Whether the given text is neither null nor empty. */
    internal fun hasText(editable: Editable?): Boolean = editable != null && editable.isNotEmpty()

    override fun dismiss() {
    }

    override fun onConfirm(action: String) {
        // Every action other than "action_delete" closes the screen, including "action_back" from
        // the leave dialog.
        if (action == "action_delete") {
            viewModel.removeNote(mNote)
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus is null when no view has focus, so the !! throws; the catch prints
                // the stack trace and the deletion still goes ahead.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }


    override fun onAppForeground() {
    }

    fun closeScreen() {
        // The scope is not tied to the activity lifecycle. It waits one second without blocking
        // the main thread, then finishes.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            finish()
        }
    }

    override fun onBackPressed() {
        // validateInputs also sets error text as a side effect. The dialog appears only for a new
        // note whose title and description are both filled; otherwise back works as usual.
        if (validateInputs() && !hasExistingNote) {
            AlertDialog.Builder(this).apply {
                setTitle(R.string.dialog_title)
                setMessage(R.string.back_press_dialog_message)
                setCancelable(false)
                setPositiveButton(R.string.ok, ConfirmDeleteListener(this@CreateNotesActivity, "action_back"))
                setNegativeButton(R.string.cancel, CancelDeleteListener(this@CreateNotesActivity))
            }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Calling this also sets mNote and hasExistingNote, so the delete item exists only when a
        // note extra is present.
        getNoteFromIntent()?.let {
            menuInflater.inflate(R.menu.delete_credentials, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow therefore goes through the same leave confirmation as the
                // back key.
                onBackPressed()
            }
            R.id.delete_credentials -> {
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.dialog_title)
                    setMessage(R.string.remove_note_message)
                    setCancelable(false)
                    setPositiveButton(R.string.ok, ConfirmDeleteListener(this@CreateNotesActivity, "action_delete"))
                    setNegativeButton(R.string.cancel, CancelDeleteListener(this@CreateNotesActivity))
                }
                    .show()

            }
        }
        // The super result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplicationLifecycleObserver.lifecycleListener = null

    }

    /** Asks for the secret pin again once the app comes back from the background. */
    override fun onAppBackground() {
        // The pin screen opens on top without finishing this activity, so the form and its
        // contents stay underneath.
        Intent(this, SecretPinActivity::class.java).apply {
            this.putExtra("flow_from", "app_background")
            startActivity(this)
        }
    }

    private fun getNoteFromIntent(): Note? {
        // The extra is read twice: first to check for null, then to cast. An extra of another type
        // would make the cast throw.
        return intent.getSerializableExtra("note_info")?.let {
            mNote = intent.getSerializableExtra("note_info") as Note
            hasExistingNote = true
            mNote
        }
    }

    /**
     * These static helpers let Java classes reach the internal binding and hasText.
     */
    companion object {
        private const val NO_FLAGS = 0

        /** The binding, for the Java watchers. */
        @JvmStatic
        fun getBinding(activity: CreateNotesActivity) = activity.binding

        /** [hasText] of the activity, for the Java watchers. */
        @JvmStatic
        fun isNotEmpty(activity: CreateNotesActivity, editable: Editable?) = activity.hasText(editable)
    }
}
