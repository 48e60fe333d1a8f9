package com.dalbevex.myvault

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.shared.core.application.CoreApplication
import app.ui.callbacks.LifecycleListener
import app.crypto.FilePickerState
import app.crypto.RateAppDialog
import app.databinding.NavigationScreenBinding as ActivityMainBinding
import app.di.AppComponents
import app.di.component.AppComponent
import app.vault.main.di.component.DaggerAppComponent
import app.ui.base.BaseActivity
import app.credentials.history.CredentialsListFragment
import app.notes.list.NotesListFragment
import app.settings.SettingsFragment
import com.dalbevex.myvault.common.ApplicationLifecycleObserver
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import app.extensions.Extensions

class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener, LifecycleListener {
    // Define a lateinit property for binding
    lateinit var binding: ActivityMainBinding

    // Use a lazy property for the AppComponent creation
    private val appComponent: Lazy<AppComponent> = lazy {
        // Reuses the graph stored in AppComponents when one exists, so this activity and the
        // application share a single AppComponent rather than each building one.
        if (AppComponents.appComponent == null) {
            AppComponents.appComponent = DaggerAppComponent.builder()
                .coreComponent(CoreApplication.coreComponent)
                .build()
        }
        AppComponents.appComponent!!
    }

    override fun onAppForeground() {
    }

    /**
     * Each time the process moves to the background the PIN screen is started, so returning to the
     * app requires the PIN again. It is skipped while FilePickerState.isPickerOpen is set, so
     * leaving for the file picker does not lock the vault.
     */
    override fun onAppBackground() {
        // Ask for the PIN again unless the flag says to skip it
        if (!FilePickerState.isPickerOpen) {
            startActivity(Intent(this, SecretPinActivity::class.java).apply {
                // Marks this PIN launch as a background re-lock.
                putExtra("flow_from", "app_background")
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up shared element transition if SDK version allows
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pairs with a container-transform shared element transition. With the overlay
            // disabled, shared elements draw inside the view hierarchy during the transition.
            setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementsUseOverlay = false
        }

        // Inflate binding and obtain the view
        binding = ActivityMainBinding.inflate(layoutInflater)

        // Set content view
        setContentView(binding.root)

        // Inject MainActivity into AppComponent
        appComponent.value.injectMainActivity(this)

        // Set up bottom navigation listener
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this)

        // Set up toolbar and show initial fragment
        setupToolbar(getString(R.string.app_name))
        // Always starts on the credentials list, even after recreation. onRestoreInstanceState
        // then reselects the saved tab.
        showFragment(CredentialsListFragment())

        // Check if the user should be prompted for rating based on launch count and time since first launch
        val prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE)
        // The rating bookkeeping stops once "dontshowagain" is true. It runs on every onCreate, so
        // recreations such as rotation also count as launches.
        if (!prefs.getBoolean("dontshowagain", false)) {
            val editor = prefs.edit()

            // Increment launch counter
            val launchCount = prefs.getLong("launch_count", 0) + 1
            editor.putLong("launch_count", launchCount)

            // Get date of first launch
            var dateFirstLaunch = prefs.getLong("date_firstlaunch", 0)
            // A stored 0 means no first-launch time has been recorded yet.
            if (dateFirstLaunch == 0L) {
                dateFirstLaunch = System.currentTimeMillis()
                editor.putLong("date_firstlaunch", dateFirstLaunch)
                RateAppDialog.createDialog(this, null)
            }

            // Wait at least 15 launches and 7 days before opening
            if (launchCount >= 15L) {
                // 7 days in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000.
                val timeThreshold = 1000L * 60L * 60L * 24L * 7
                if (System.currentTimeMillis() >= dateFirstLaunch + timeThreshold) {
                    RateAppDialog.createDialog(this, editor)!!.show()
                }
            }
            // Persists the counter and first-launch time even when no dialog is shown.
            editor.apply()
        }
        ApplicationLifecycleObserver.mainActivity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so it does not hold a destroyed activity.
        ApplicationLifecycleObserver.mainActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Restores the reference if something cleared it while this instance is still alive.
        if (ApplicationLifecycleObserver.mainActivity == null) {
            ApplicationLifecycleObserver.mainActivity = this
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Handle navigation based on the selected item
        val fragment: Fragment = when (menuItem.itemId) {
            R.id.navigation_home -> {
                CredentialsListFragment()
            }

            R.id.navigation_notes -> {
                NotesListFragment()
            }

            R.id.navigation_settings -> {
                SettingsFragment()
            }

            else -> {
                // Unknown ids return false, so the item is not shown as selected.
                return false
            }
        }
        showFragment(fragment)
        return true
    }

    fun showFragment(fragment: Fragment) {
        // Replace the fragment in the container
        val tag = fragment.javaClass.name
        val currentFragmentManager = supportFragmentManager

        // Check if the fragment is already added and visible
        val fragmentByTag = currentFragmentManager.findFragmentByTag(tag)
        // The tag is the class name, so reselecting the tab already shown does not replace and
        // recreate its fragment.
        if (fragmentByTag?.isVisible != true) {
            currentFragmentManager
                .beginTransaction()
                .replace(R.id.frameLayoutContainer, fragment, tag)
                .commit()
        }
    }

    fun setupToolbar(title: String) {
        // Set up the toolbar with the specified title
        setSupportActionBar(binding.toolbar)
        // Non-null because setSupportActionBar was just called.
        supportActionBar!!.setTitle(title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(false)

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.textTitleColor))
        Extensions.setTitleBold(binding.toolbar)
    }

    override fun onBackPressed() {
        // With one or no entries left, back closes the activity instead of popping.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            if (supportFragmentManager.backStackEntryCount == 1){
                setupToolbar(getString(R.string.app_name))
            }
        } else {
            finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Check if the activity was recreated (e.g., due to a configuration change)
        if (savedInstanceState.getBoolean("is_activity_recreated")) {
            // Reselect the tab that was open
            binding.bottomNavigationView.selectedItemId = savedInstanceState.getInt("selected_tab")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the flag indicating that the activity is being recreated
        outState.putBoolean("is_activity_recreated", true)
        // Read back in onRestoreInstanceState to reselect this tab.
        outState.putInt("selected_tab", binding.bottomNavigationView.selectedItemId)
    }
}
