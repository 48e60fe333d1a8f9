/*
 * Drives the notes list fragment from a stream of Resource values. Loading toggles the shimmer
 * placeholder: it starts while loading, and stops and is hidden when loading is done. Success
 * stores the notes in the fragment, hands them to the adapter either sorted by title or as
 * received, depending on a shared preference, and shows the empty-history text only when there are
 * no notes. Error shows a short generic toast. The fragment's binding and adapter must already
 * exist when a value arrives, since each is null-checked and a null throws.
 */
package app.notes.list;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.data.notes.Note;
import app.databinding.ShimmerGridBinding;

import core.common.data.state.Resource;

import com.dalbevex.myvault.R;

import app.extensions.Extensions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotesListStateObserver implements Observer {
    public final NotesListFragment fragment;

    public NotesListStateObserver(NotesListFragment notesListFragment) {
        this.fragment = notesListFragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Loading) {
            if (((Resource.Loading) resource).isLoading) {
                ShimmerGridBinding binding = fragment._binding;
                Intrinsics.checkNotNull(binding);
                binding.shimmerLayout.startShimmer();
            } else {
                ShimmerGridBinding binding = fragment._binding;
                Intrinsics.checkNotNull(binding);
                binding.shimmerLayout.stopShimmer();
                binding = fragment._binding;
                Intrinsics.checkNotNull(binding);
                FrameLayout shimmerContainer = binding.shimmerLayout;
                Intrinsics.checkNotNullExpressionValue(shimmerContainer, "binding.shimmerViewContainerNotes");
                // Hiding comes after stopShimmer, so the placeholder stops animating before it
                // leaves the layout, and GONE also frees its space.
                shimmerContainer.setVisibility(View.GONE);
            }
        } else if (resource instanceof Resource.Success) {
            // The list is stored on the fragment before sorting, so the emptiness check below uses
            // it; a null list would make that check throw.
            fragment.mNotesList = (List) ((Resource.Success) resource).data;
            SharedPreferences preferences = fragment.sharedPreferences;
            NotesListAdapter adapter;
            List<Note> list;
            // The notes_sort_by_name preference defaults to false, so when it is unset the notes
            // keep the order in which they arrived.
            if (preferences.getBoolean("notes_sort_by_name", false)) {
                adapter = fragment.notesAdapter;
                Intrinsics.checkNotNull(adapter);
                list = fragment.getNotesSortedByTitle();
            } else {
                adapter = fragment.notesAdapter;
                Intrinsics.checkNotNull(adapter);
                list = fragment.mNotesList;
            }
            adapter.updateNotes(list);
            TextView historyText;
            int visibility = View.VISIBLE;
            if (this.fragment.mNotesList.isEmpty()) {
                ShimmerGridBinding binding = this.fragment._binding;
                Intrinsics.checkNotNull(binding);
                historyText = binding.textViewNotesHistoryText;
                Intrinsics.checkNotNullExpressionValue(historyText, "binding.textViewNotesHistoryText");
            } else {
                ShimmerGridBinding binding = this.fragment._binding;
                Intrinsics.checkNotNull(binding);
                historyText = binding.textViewNotesHistoryText;
                Intrinsics.checkNotNullExpressionValue(historyText, "binding.textViewNotesHistoryText");
                // INVISIBLE hides the text but keeps its layout space, unlike GONE.
                visibility = View.INVISIBLE;
            }
            historyText.setVisibility(visibility);
        } else if (resource instanceof Resource.Error) {
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String message = this.fragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
            Extensions.showToast(activity, message, Toast.LENGTH_SHORT);
        }
    }
}
