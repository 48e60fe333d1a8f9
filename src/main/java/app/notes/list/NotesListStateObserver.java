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
                ShimmerGridBinding binding2 = fragment._binding;
                Intrinsics.checkNotNull(binding2);
                FrameLayout it = binding2.shimmerLayout;
                Intrinsics.checkNotNullExpressionValue(it, "binding.shimmerViewContainerNotes");
                it.setVisibility(View.GONE);
            }
        } else if (resource instanceof Resource.Success) {
            fragment.mNotesList = (List) ((Resource.Success) resource).data;
            SharedPreferences preferences = fragment.sharedPreferences;
            NotesListAdapter adapter;
            List<Note> list;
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
            TextView textView2;
            int visibility = View.VISIBLE;
            if (this.fragment.mNotesList.isEmpty()) {
                ShimmerGridBinding binding = this.fragment._binding;
                Intrinsics.checkNotNull(binding);
                textView2 = binding.textViewNotesHistoryText;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewNotesHistoryText");
            } else {
                ShimmerGridBinding binding = this.fragment._binding;
                Intrinsics.checkNotNull(binding);
                textView2 = binding.textViewNotesHistoryText;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewNotesHistoryText");
                visibility = View.INVISIBLE;
            }
            textView2.setVisibility(visibility);
        } else if (resource instanceof Resource.Error) {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            String string = this.fragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            Extensions.showToast(requireActivity, string, Toast.LENGTH_SHORT);
        }
    }
}
