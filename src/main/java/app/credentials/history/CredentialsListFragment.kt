package app.credentials.history

import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.app.ActivityOptions
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.notes.Credential
import app.di.AppComponents
import app.di.component.CreateCredentialsComponent as CredentialsComponent
import app.di.module.DatabaseModule
import app.extensions.Extensions
import app.ui.callbacks.ItemClickListener
import com.google.android.material.transition.MaterialFadeThrough
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.R
import app.databinding.ShimmerListBinding as FragmentCredentialsListBinding
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [Fragment] responsible to  show list of all [Credential]
 */
class CredentialsListFragment: Fragment(), ItemClickListener<Credential> {

    /**
     * Using Dagger. After injection [sharedPreferences] will retrieve actual instance of [SharedPreferences]
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     *  Using Dagger, [viewModelFactory] is injected for this instance.
     */
    @Inject
    lateinit var viewModelFactory: CredentialsViewModelFactory

    /**
     *  [CredentialsAdapter] to list all [Credential]
     */
    @JvmField
    var adapter: CredentialsAdapter? = null

    /**
     * [List] of [Credential] to hold all the [Credential]
     */
    lateinit var credentialsList: List<Credential>


    /**
     * Non-null only between onCreateView and onDestroyView, where it is cleared; the !! uses rely
     * on that window.
     */
    @JvmField
    var binding: FragmentCredentialsListBinding? = null

    /**
     * [CredentialsComponent] used to inject this fragment
     */
    private val component: CredentialsComponent by lazy {

        /**
         * Initializing [CredentialsComponent] singleton when calling first time
         */
        if (AppComponents.credentialsComponent == null) {

            // Built once and kept in AppComponents, so later fragments reuse the same component.
            // appComponent must already be set, or this throws.
            AppComponents.credentialsComponent =
                    AppComponents.appComponent!!.credentialsComponent(DatabaseModule())

        }

        /**
         * Returning for future reference
         */
        AppComponents.credentialsComponent as CredentialsComponent

    }

    /**
     * [CredentialsViewModel] obtained through [viewModelFactory].
     */
    private val viewModel by lazy {
        // Lazy so it is first read only after injection has set viewModelFactory. Reading it
        // earlier fails on the uninitialized lateinit.
        ViewModelProvider(
                this,
                viewModelFactory
        )[CredentialsViewModel::class.java]
    }

    companion object {

        const val NONE = 0

    }

    // Called when an item is selected
    /**
     * If user select on a item, its password will be copied to clipboard.
     */
    override fun onItemSelected(item: Credential) {

        val clipboard =
                requireActivity().getSystemService(
                        Context.CLIPBOARD_SERVICE
                ) as ClipboardManager

        /**
         *  Copying the password
         */
        val clip = ClipData.newPlainText(
                getString(R.string.password),
                item.password
        )

        // Replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)

        Extensions.showToast(requireActivity(), getString(R.string.password_copied_success), Toast.LENGTH_SHORT)

    }

    // Called when a item is clicked
    /**
     * If user clicks on a item, [CreateCredentialsActivity] will open with all the fields filled in.
     */
    override fun onItemClick(view: View, item: Credential) {

        openCredentialEditor(view, item)

    }


    // Called once the fragment's view is created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity?)!!.setupToolbar(getString(R.string.password_toolbar_title))

        binding!!.fab.setOnClickListener(CredentialsClickListener(this))

        //Setting up adapter to show
        adapter = CredentialsAdapter(requireActivity(), this)

        binding!!.recyclerViewCredentialsList.layoutManager = LinearLayoutManager(activity)

        binding!!.recyclerViewCredentialsList.adapter = adapter

        // The adapter is attached to the list before loading starts.
        CoroutineScope(Dispatchers.Main).launch {

            viewModel.repository.loadCredentials()

        }

    }

    // Called to create the fragment's view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCredentialsListBinding.inflate(
            inflater,
            container,
            false
        )

        // Must run before the viewModel access below, since that lazy value needs the injected
        // factory.
        component.injectCredentialsFragment(this)

        setHasOptionsMenu(true)

        /**
         * Observing set of lists [Credential]
         */
        credentialsList = emptyList()

        // credentialsList is set to empty first, so a sort chosen before any data arrives works on
        // an empty list. The observer is bound to viewLifecycleOwner, so it stops at
        // onDestroyView.
        viewModel.credentialsState.value.observe(
                viewLifecycleOwner,
                CredentialsStateObserver(this)
        )

        return binding!!.root

    }

    // Menu items. sort by date and name
    // if user choose to sort by date then data will sorted by date, and vice versa
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_credentials_list, menu)

        /**
         * Implementing search view
         */
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = (menu.findItem(R.id.action_search).actionView as SearchView)
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // Lets the expanded search view fill the toolbar instead of its default width cap.
        searchView.maxWidth = Integer.MAX_VALUE

        // listening to search query text change
        searchView.setOnQueryTextListener(SearchQueryListener(this))

    }

    /**
     * [item] options menu when user click sort by name we are sort by name
     * if user click sort by date then sort by date using [CredentialDateComparator]
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_sort_by_date -> {

                /**
                 * The chosen order is stored in preferences
                 */
                Extensions.set(sharedPreferences, "sort_by_name", false)
                // false under "sort_by_name" records date order; the sorted copy goes to the
                // adapter and credentialsList keeps its order.
                adapter!!.setCredentials(credentialsList.sortedWith(CredentialDateComparator()))

            }

            R.id.action_sort_by_name -> {

                /**
                 * Storing to preferences
                 */
                Extensions.set(sharedPreferences, "sort_by_name", true)
                // true under the same key records name order.
                adapter!!.setCredentials(getCredentialsSortedByName())

            }

        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * If user sort by name it will sort by title and return list of [Credential]
     */

    fun getCredentialsSortedByName(): List<Credential> {

        // Returns a new list. Credentials with a null title come first.
        return credentialsList.sortedBy { it.title }

    }

    /**
     * Opening [CreateCredentialsActivity] with @param [credential] information
     *  with transition animation ofcourse
     */
    fun openCredentialEditor(view: View, credential: Credential?) {

        val intent = Intent(activity, CreateCredentialsActivity::class.java)

        // With no credential, the activity is started without the "credential_info" extra.
        credential?.also { intent.putExtra("credential_info", it) }

        // Scene transitions exist only from Lollipop; older devices open the editor without
        // animation. "shared_element_container" must match the transitionName of the matching view
        // in the opened activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            startActivity(
                    intent,
                    ActivityOptions
                            .makeSceneTransitionAnimation(
                                    activity,
                                    view,
                                    "shared_element_container"
                            ).toBundle()
            )

        } else {

            startActivity(intent)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Transitions are set only from Lollipop, the same level checked when opening the
            // editor.
            enterTransition = MaterialFadeThrough()

            exitTransition = MaterialFadeThrough()

        }

    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Drops view references so the fragment does not keep a destroyed view alive.
        binding = null

    }

}
