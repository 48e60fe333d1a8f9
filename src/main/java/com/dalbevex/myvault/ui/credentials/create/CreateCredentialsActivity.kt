/*
 * Screen for creating a new credential or editing one passed in through the "credential_info"
 * intent extra, with a shared-element container transform as it opens and closes. onCreate builds
 * the view, injects dependencies, wires the field and spinner listeners, and observes the view
 * model's credentials result; onStart then fills the fields and toolbar once from the passed
 * credential, if there is one. loadCredential is the single point that decides edit mode: it sets
 * mCredential and isEditing as a side effect, and both the options menu and onStart rely on it.
 * Delete and back confirmations go through dialogs whose outcome reaches onConfirm as an action
 * string. The activity registers itself as the app lifecycle listener while it exists, so moving
 * the app to the background opens the PIN screen.
 */
package com.dalbevex.myvault.ui.credentials.create

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import app.ui.callbacks.LifecycleListener
import app.ui.callbacks.StatusListener
import app.crypto.CancelDeleteListener
import app.crypto.ConfirmDeleteListener
import app.crypto.CredentialsRepository
import app.data.notes.Credential
import app.databinding.ActivityCreateCredentialsBinding
import app.di.component.CreateCredentialsComponent
import app.ui.base.BaseActivity
import app.ui.credentials.create.CredentialResultObserver
import app.ui.credentials.create.CredentialsTypeAdapter
import app.ui.credentials.create.CreateCredentialsViewModel
import app.ui.credentials.create.CreateCredentialsViewModelFactory
import app.ui.credentials.create.HintTextWatcher
import app.ui.credentials.create.ItemSelectedListener
import app.ui.credentials.create.PasswordTextWatcher
import app.ui.credentials.create.SaveCredentialsClickListener
import app.ui.credentials.create.TitleTextWatcher
import app.ui.credentials.create.UsernameTextWatcher

import com.dalbevex.myvault.R
import com.dalbevex.myvault.common.ApplicationLifecycleObserver
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

import app.extensions.Extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateCredentialsActivity : BaseActivity(), LifecycleListener, StatusListener {

    /**
     * Filled by component.injectCreateCredentials in onCreate; it is not usable before that call.
     */
    @Inject
    lateinit var mEncrypt: CredentialsRepository

    @Inject
    lateinit var mViewModelFactory: CreateCredentialsViewModelFactory
    /**
     * Lazy, so the factory is read on first access; that access must come after injection, which
     * is why the observe call in onCreate follows injectCreateCredentials.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            this@CreateCredentialsActivity,
            mViewModelFactory
        )[CreateCredentialsViewModel::class.java]
    }

    lateinit var binding: ActivityCreateCredentialsBinding
    /**
     * Set only by loadCredential; reading it when no credential extra was passed throws because it
     * was never initialised.
     */
    lateinit var mCredential: Credential
    var credentialType = 0
    /**
     * Stays false until loadCredential runs from onStart or onCreateOptionsMenu, then true for the
     * edit flow.
     */
    var isEditing = false
    /** Whether the fields were filled from the credential: a later start keeps what the user typed since. */
    private var fieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content root carries the transition name, so the container transform morphs the
        // whole screen: 300 ms on enter and 250 ms on return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val androidContent = findViewById<View>(android.R.id.content)
            androidContent.transitionName = "shared_element_container"
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                setDuration(300L)
            }
            window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                setDuration(250L)
            }
        }
        super.onCreate(savedInstanceState)

        // Inflated with no parent and then set as the content view, so binding.root is the
        // activity's whole layout.
        binding = ActivityCreateCredentialsBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_create_credentials,
                null,
                false
            )
        )
        setContentView(binding.root)

        component.injectCreateCredentials(this)

        // Each listener gets the activity itself, so they can reach its binding, view model and
        // helpers such as validateInputs.
        binding.run {
            buttonCreateCredentialsSave.setOnClickListener(SaveCredentialsClickListener(this@CreateCredentialsActivity))
            spinnerCreateCredentialsType.onItemSelectedListener =
                ItemSelectedListener(this@CreateCredentialsActivity)
            spinnerCreateCredentialsType.adapter = CredentialsTypeAdapter(this@CreateCredentialsActivity)
            editTextCreateCredentialsTitle.addTextChangedListener(TitleTextWatcher(this@CreateCredentialsActivity))
            editTextCreateCredentialsUsername.addTextChangedListener(UsernameTextWatcher(this@CreateCredentialsActivity))
            editTextCreateCredentialsPassword.addTextChangedListener(
                PasswordTextWatcher(this@CreateCredentialsActivity)
            )
            editTextCreateCredentialsHint.addTextChangedListener(HintTextWatcher(this@CreateCredentialsActivity))
        }
        // Tied to this activity's lifecycle, so results are delivered only while it is started.
        viewModel.credentials.observe(this, CredentialResultObserver(this))
        // Shared static slot; onDestroy sets it back to null so the finished activity is not
        // called later.
        ApplicationLifecycleObserver.lifecycleListener = this
    }

    /**
     * False for null and for empty text; any single character counts as text.
     */
    fun hasText(editable: Editable?): Boolean {
        return editable != null && editable.length > 0
    }

    /**
     * Only "action_delete" deletes the loaded credential; every other action, such as
     * "action_back", closes the screen.
     */
    override fun onConfirm(action: String) {
        if (action == "action_delete") {
            viewModel.deleteCredentials(mCredential)
        } else {
            finish()
        }
    }

    // The app went to the background: ask for the PIN again.
    override fun onAppBackground() {
        Intent(this, SecretPinActivity::class.java).apply {
            putExtra("flow_from", "app_background")
        }.also { startActivity(it) }
    }

    /**
     * Waits one second on the main thread before finishing.
     */
    fun finishCurrentActivity() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            finish()
        }
    }

    override fun onBackPressed() {
        // Asks for confirmation only on a new credential whose four fields are all filled. When
        // editing, or when any field is empty, it goes straight back. In that empty case
        // validateInputs still puts an error on the first empty field.
        if (validateInputs() && !isEditing) {
            AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.back_press_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, ConfirmDeleteListener(this, "action_back"))
                .setNegativeButton(R.string.cancel, CancelDeleteListener(this))
                .create()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplicationLifecycleObserver.lifecycleListener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The delete dialog's confirm path ends in onConfirm with "action_delete".
            R.id.delete_credentials -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.remove_credential_message)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.ok,
                        ConfirmDeleteListener(this, "action_delete")
                    )
                    .setNegativeButton(R.string.cancel, CancelDeleteListener(this))
                    .create()
                    .show()
            }
            // The toolbar's up arrow follows the same confirmation rule as the system back key.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete item is added only when a credential was passed in, so new credentials show
        // no delete action.
        loadCredential()?.let {
            menuInflater.inflate(R.menu.delete_credentials, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every return from the background; this flag keeps edits made
        // since the first fill from being overwritten.
        if (fieldsFilled) return
        fieldsFilled = true
        loadCredential()?.let {
            // Stored types start at 1 and spinner positions at 0, so type 1 selects the first
            // entry. A null type throws here.
            val position = it.type!!
            binding.spinnerCreateCredentialsType.setSelection(position - 1)
            binding.editTextCreateCredentialsTitle.setText(it.title)
            binding.editTextCreateCredentialsUsername.setText(it.username)
            binding.editTextCreateCredentialsPassword.setText(it.password)
            binding.editTextCreateCredentialsHint.setText(it.hint)
            binding.buttonCreateCredentialsSave.setText(R.string.update_credential)
            val updatedAt = it.dateTime!!
            // Uses a 12-hour clock with an AM/PM marker. The stored value is read as milliseconds
            // since the epoch.
            val sdf = SimpleDateFormat("dd MMM yy, hh:mm a", Locale.getDefault())
            val formattedDate = sdf.format(Date(updatedAt.toLong()))
            val text = getString(
                R.string.last_updated_at, formattedDate
            )
            binding.textViewCredentialsUpdatedAt.visibility = View.VISIBLE
            binding.textViewCredentialsUpdatedAt.text = text
            setupToolbar(it.title)
        } ?: setupToolbar(getString(R.string.add_credential))
    }

    override fun onAppForeground() {}

    override fun dismiss() {}

    private fun loadCredential(): Credential? {
        // A non-null Serializable under "credential_info" switches the screen into edit mode.
        if (intent.getSerializableExtra("credential_info") != null) {
            mCredential = intent.getSerializableExtra("credential_info") as Credential
            isEditing = true
            return mCredential
        }
        return null
    }

    /**
     * Fields are checked in the order title, username, password, hint, and checking stops at the
     * first empty one. For example, with the title filled and the username empty, only the
     * username error is set and false is returned. Errors set by earlier calls are not cleared
     * here.
     */
    fun validateInputs(): Boolean {
        when {
            binding.editTextCreateCredentialsTitle.text.toString().isEmpty() -> {
                binding.textInputLayoutCredentialsTitle.error = getString(R.string.empty_title)
                return false
            }
            binding.editTextCreateCredentialsUsername.text.toString().isEmpty() -> {
                binding.textInputLayoutCredentialsUsername.error =
                    getString(R.string.empty_username)
                return false
            }
            binding.editTextCreateCredentialsPassword.text.toString().isEmpty() -> {
                binding.textInputLayoutCredentialsPassword.error =
                    getString(R.string.empty_password)
                return false
            }
            binding.editTextCreateCredentialsHint.text.toString().isEmpty() -> {
                binding.textInputLayoutCredentialsPasswordHint.error =
                    getString(R.string.empty_hint)
                return false
            }
        }
        return true
    }

    private fun setupToolbar(title: String?) {
        // The action bar exists only after setSupportActionBar, which the non-null assertions
        // below depend on.
        setSupportActionBar(binding.toolbarCreateCredentials)
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        binding.toolbarCreateCredentials.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.textTitleColor
            )
        )
        Extensions.setTitleBold(binding.toolbarCreateCredentials)
    }

    /**
     * Built on first use, which is the injection call in onCreate.
     */
    private val component: CreateCredentialsComponent by lazy {
        CredentialsComponentProvider()
    }

}
