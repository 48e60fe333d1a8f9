/*
 * Shows the notes in a two-column grid, opens the editor for a tapped note and re-sorts the last
 * loaded list from the options menu, storing the chosen order in shared preferences. onCreateView
 * inflates the binding, injects the fields and observes the view model's notesLiveData through
 * NotesListStateObserver; onViewCreated wires the adapter and asks the note repository to load.
 */
package app.notes.list

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.data.notes.Note
import app.databinding.ShimmerGridBinding
import app.ui.callbacks.ItemClickListener
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity
import com.dalbevex.myvault.ui.notes.create.NotesComponentProvider
import app.extensions.Extensions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [Fragment] responsible to show the list of all [Note]
 */
class NotesListFragment : Fragment(), ItemClickListener<Note> {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: NotesListViewModelFactory

    @JvmField
    var _binding: ShimmerGridBinding? = null

    /**
     *  [NotesListAdapter] to list all [Note]
     */
    @JvmField
    var notesAdapter: NotesListAdapter? = null

    /**
     * [List] of [Note] as last loaded
     */
    lateinit var mNotesList: List<Note>

    /**
     * Built on first use, which must follow injection in onCreateView because the factory is a
     * lateinit field.
     */
    private val viewModel by lazy {
        ViewModelProvider(
                this,
                viewModelFactory
        )[NotesListViewModel::class.java]
    }

    override fun onItemSelected(item: Note) {
    }

    /**
     * If user clicks on a item, [CreateNotesActivity] will open with the note filled in.
     */
    override fun onItemClick(view: View, item: Note) {

        val intent = Intent(activity, CreateNotesActivity::class.java)

        // Note is Serializable, so the whole entity, id included, travels in the intent under
        // "note_info".
        intent.putExtra("note_info", item)

        startActivity(intent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setupToolbar(getString(R.string.notes_toolbar_title))

        // _binding is set in onCreateView, which runs before onViewCreated, so the !! holds here.
        _binding!!.fab.setOnClickListener(AddNoteClickListener(this))

        notesAdapter = NotesListAdapter(requireActivity(), this)

        _binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 2)

        _binding!!.recyclerView.adapter = notesAdapter

        // The coroutine uses a new scope on the main dispatcher, not tied to the view's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {

            viewModel.noteRepository.loadNotes()

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ShimmerGridBinding.inflate(
            inflater,
            container,
            false
        )

        // Must run before viewModel is first read below, or the lateinit factory throws.
        NotesComponentProvider().injectNotesFragment(this)

        setHasOptionsMenu(true)

        // Starts empty so a menu sort before the first load sorts nothing instead of throwing on
        // the lateinit.
        mNotesList = emptyList()

        // viewLifecycleOwner stops the observer when the view is destroyed, before _binding is
        // cleared.
        viewModel.notesLiveData.observe(
                viewLifecycleOwner,
                NotesListStateObserver(this)
        )

        return _binding!!.root

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_notes_list, menu)

    }

    /**
     * Sorts by date with [NoteDateComparator] or by title, and stores the choice
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_sort_by_date -> {

                // Stores false under "notes_sort_by_name", the key the name sort sets to true.
                Extensions.set(sharedPreferences, "notes_sort_by_name", false)
                notesAdapter!!.updateNotes(mNotesList.sortedWith(NoteDateComparator()))

            }

            R.id.action_sort_by_name -> {

                Extensions.set(sharedPreferences, "notes_sort_by_name", true)
                notesAdapter!!.updateNotes(getNotesSortedByTitle())

            }

        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * The notes sorted by title
     */
    fun getNotesSortedByTitle(): List<Note> {

        // Returns a new list and leaves mNotesList unchanged; notes with a null title come first.
        return mNotesList.sortedBy { it.title }

    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Releases the views once destroyed; onCreateView inflates a fresh binding.
        _binding = null

    }

}
