/*
 * Runs a settings screen. onClick routes taps on each row of the bound layout to backup export or
 * import, theme choice, PIN reset, FAQ, sharing, contact email, rating or deleting all data. On
 * API 23 and later, export and import first check the storage permission. If it is missing,
 * mBackupType records which action was asked for, and onRequestPermissionsResult resumes that
 * action after a grant. Import opens a system file chooser; onActivityResult accepts only a file
 * named MyVaultCredentials.xls and passes its absolute path to the view model.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Process
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import app.ui.callbacks.StatusListener
import app.databinding.SettingsScreenBinding
import app.crypto.CancelDeleteListener
import app.crypto.ConfirmDeleteListener
import app.crypto.FilePickerState
import app.crypto.MimeTypes
import app.crypto.RateAppDialog
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.faq.FaqActivity
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own click listener for every row and as the StatusListener handed to the delete
 * dialog's button listeners.
 */
class SettingsFragment : androidx.fragment.app.Fragment(), View.OnClickListener, StatusListener {


    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var mViewModelFactory: SettingsViewModelFactory
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads below are valid only while
     * the view exists.
     */
    private var binding: SettingsScreenBinding? = null
    private val injector by lazy { SettingsComponentProvider() }

    private var storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Passed with the permission request and matched again in onRequestPermissionsResult to
     * recognise this fragment's request.
     */
    private var permissionRequestCode = 0x01
    /**
     * The first read happens in onCreateView after injectSettings has set mViewModelFactory;
     * reading it before injection would fail on the uninitialized lateinit factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, mViewModelFactory)[SettingsViewModel::class.java]
    }
    /**
     * Assigned in onClick before any permission request so the permission callback knows whether
     * to export or to open the picker.
     */
    private lateinit var mBackupType: String

    companion object {
        private const val NO_REQUEST_CODE = 0
    }

    /**
     * The action argument is ignored, so any confirmation wipes all data through the view model.
     */
    override fun onConfirm(action: String) {
        viewModel.deleteAllData()
    }

    override fun dismiss() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.constraintLayoutExportBackup -> {
                mBackupType = "backup_export"
                // Below API 23 storage permission is granted at install time, so no runtime check
                // is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activity = requireActivity()
                    if (!activity.hasPermissions(*storagePermissions)) {
                        requestStoragePermissions(activity)
                    } else viewModel.exportBackup()
                } else viewModel.exportBackup()
            }
            R.id.constraintLayoutImportBackup -> {
                mBackupType = "backup_import"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activity = requireActivity()
                    if (!activity.hasPermissions(*storagePermissions)) requestStoragePermissions(activity)
                    else openFilePicker(activity)
                } else openFilePicker(requireActivity())
            }
            R.id.constraintLayoutChooseTheme -> (activity as MainActivity).showFragment(ChooseThemeFragment())
            R.id.constraintLayoutResetPin -> {
                val pinActivity = Intent(requireActivity(), ResetPinActivity::class.java)
                pinActivity.putExtra("flow_from", "reset_pin")
                startActivity(pinActivity)
            }
            R.id.constraintLayoutFaq -> startActivity(Intent(requireActivity(), FaqActivity::class.java))
            R.id.constraintLayoutSendInvite -> sendInvite(requireActivity())
            R.id.constraintLayoutContactUs -> sendEmail(requireActivity())
            R.id.constraintLayoutRateApp -> RateAppDialog.createDialog(requireActivity(), null)!!.show()
            // Not cancelable, so the dialog closes only through one of its two buttons; the
            // fragment is handed to both button listeners.
            R.id.constraintLayoutDeleteAllData -> AlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.dialog_title)
                setMessage(R.string.settings_remove_credential_history)
                setPositiveButton(R.string.ok, ConfirmDeleteListener(this@SettingsFragment, "action_delete"))
                setNegativeButton(R.string.cancel, CancelDeleteListener(this@SettingsFragment))
                setCancelable(false)
                show()
            }
        }
    }

    private fun sendInvite(context: Context) {
        val invitationTxt = context.getString(R.string.settings_app_share_message)
        val invitePartnerString = context.getString(R.string.settings_app_share_via)
        val myVaultUrl = context.getString(R.string.settings_app_share_url)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // The message and URL are joined with no separator, so any spacing must already be in
            // the string resources.
            putExtra(Intent.EXTRA_TEXT, invitationTxt + myVaultUrl)
        }
        context.startActivity(Intent.createChooser(shareIntent, invitePartnerString))
    }

    private fun sendEmail(context: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            val emailId = context.resources.getString(R.string.settings_contact_us_email)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.settings_contact_us_subject))
        }
        // resolveActivity returns null when no app handles mailto, and then nothing is launched
        // instead of the start throwing.
        emailIntent.resolveActivity(context.packageManager)?.let {
            context.startActivity(emailIntent)
        }
    }

    private fun openFilePicker(activity: Activity) {
        val mimeTypes = MimeTypes.types
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.isNotEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Raised before launching; onActivityResult lowers it again whatever the outcome.
        FilePickerState.isPickerOpen = true
        startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.settings_choose_file_header)), 1)
    }

    private fun requestStoragePermissions(activity: Activity) {
        // Requests only when something is still missing, so a repeated tap after a grant sends no
        // new request.
        if (!activity.hasPermissions(*storagePermissions)) {
            requestPermissions(storagePermissions, permissionRequestCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SettingsScreenBinding.bind(inflater.inflate(R.layout.fragment_settings_new, container, false))
        val rootView = binding!!.scrollView
        // Must run before the observe calls below, which are the first reads of the lazy
        // viewModel.
        injector.injectSettings(this)
        setHasOptionsMenu(true)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicates.
        viewModel.historyData.observe(viewLifecycleOwner, SettingsBackupObserver(this))
        viewModel.countData.observe(viewLifecycleOwner, SettingsExportObserver(this))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupToolbar(getString(R.string.settings_toolbar_title))

        binding!!.constraintLayoutSendInvite.setOnClickListener(this)
        binding!!.constraintLayoutExportBackup.setOnClickListener(this)
        binding!!.constraintLayoutDeleteAllData.setOnClickListener(this)
        binding!!.constraintLayoutFaq.setOnClickListener(this)
        binding!!.constraintLayoutChooseTheme.setOnClickListener(this)
        binding!!.constraintLayoutContactUs.setOnClickListener(this)
        binding!!.constraintLayoutRateApp.setOnClickListener(this)
        binding!!.constraintLayoutImportBackup.setOnClickListener(this)
        binding!!.constraintLayoutResetPin.setOnClickListener(this)

        binding!!.switchSettingsFingerprint.setOnCheckedChangeListener(BiometricSwitchListener(this))

        binding!!.switchSettingsFingerprint.isChecked = preferences.isBiometricOn()
        try {
            // If the package lookup fails, the error is only printed and the version label keeps
            // its layout text.
            val pInfo = requireContext().packageManager.getPackageInfo(requireActivity().packageName, 0)
            binding!!.textViewSettingsAppVersion.text = getString(R.string.settings_app_version, pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clear the flag set when the picker was opened
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) { FilePickerState.isPickerOpen = false }
        }
        // A cancelled or failed pick stops here, after the picker flag has already been cleared.
        if (resultCode != Activity.RESULT_OK) return
        val activity = requireActivity()
        // Display name from the content provider, else the last segment of the path
        val fileName = data!!.data!!.run {
            if (scheme == ContentResolver.SCHEME_CONTENT) {
                activity.contentResolver.query(this, null, null, null, null)
                    ?.use {
                        if (it.moveToFirst()) {
                            return@run it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        } else return@run null
                    }
            } else return@run null
        } ?: data.data!!.run {
            path!!.run {
                // For example, "/storage/Download/MyVaultCredentials.xls" gives
                // "MyVaultCredentials.xls", while a path with no slash is used whole.
                val ind = lastIndexOf('/')
                if (ind == -1) this else substring(ind + 1)
            }
        }
        // The comparison ignores case, so "myvaultcredentials.XLS" is accepted; this is the same
        // name that exportCredentials writes.
        if (!fileName.equals("MyVaultCredentials.xls", true)) {
            activity.toast(getString(R.string.settings_invalid_file_message))
            return
        }
        val file = data.data!!.getFile(requireContext())!!
        viewModel.importFile(file.absolutePath)
    }


    @RequiresApi(VERSION_CODES.M)
    private fun Activity.hasPermissions(vararg permissions: String): Boolean {
        // The flag is ANDed over all entries, so any single denial makes the result false, and an
        // empty argument list yields true.
        var hasAllPermissions = true
        for (permission in permissions) {
            val res = checkPermission(permission, Process.myPid(), Process.myUid())
            hasAllPermissions = hasAllPermissions and (res == PackageManager.PERMISSION_GRANTED)
        }
        return hasAllPermissions
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        super.onDestroyView();binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first result is checked because storagePermissions holds one entry. An
            // empty grantResults array, as after an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Any other value of mBackupType does nothing.
                when (mBackupType) {
                    "backup_export" -> viewModel.exportBackup()
                    "backup_import" -> openFilePicker(requireActivity())
                }
            } else requireActivity().toast("Storage permission is required to perform this operation")
        }
    }

    fun exportCredentials() {
        // Null when the fragment is detached or external storage is unavailable, and then no
        // export takes place.
        val outputDir = context?.getExternalFilesDir(null)?.absolutePath
        if (outputDir != null) {
            val dir = File(outputDir)
            if (!dir.isDirectory) dir.mkdirs()
            // The fixed name matches the only file name that the import check in onActivityResult
            // accepts.
            val file = File(dir, "MyVaultCredentials.xls")
            viewModel.export(file)
        }
    }

}
