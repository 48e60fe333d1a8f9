package app.notes.list;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.data.notes.Note;
import app.databinding.ShimmerGridBinding;

import core.common.data.state.Resource;

import com.dalbevex.myvault.R;

import f.n.r;
import f.p.m;

import java.util.List;

import k.o.c.g_2;

public final class NotesListStateObserver<T> implements r {
    public final NotesListFragment fragment;

    public NotesListStateObserver(NotesListFragment notesListFragment) {
        this.fragment = notesListFragment;
    }

    @Override
    public void a(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Loading) {
            NotesListFragment fragment = this.fragment;
            if (((Resource.Loading) resource).isLoading) {
                ShimmerGridBinding binding = fragment._binding;
                g_2.c(binding);
                binding.shimmerViewContainerNotes.b();
            } else {
                ShimmerGridBinding binding = fragment._binding;
                g_2.c(binding);
                binding.shimmerViewContainerNotes.c();
                ShimmerGridBinding binding2 = fragment._binding;
                g_2.c(binding2);
                FrameLayout it = binding2.shimmerViewContainerNotes;
                g_2.d(it, "binding.shimmerViewContainerNotes");
                it.setVisibility(8);
            }
        } else if (resource instanceof Resource.Success) {
            NotesListFragment fragment = this.fragment;
            fragment.mNotesList = (List) ((Resource.Success) resource).data;
            SharedPreferences preferences = fragment.mSharedPreferences;
            NotesListAdapter adapter;
            List<Note> list;
            if (preferences.getBoolean("notes_sort_by_name", false)) {
                adapter = fragment.notesAdapter;
                g_2.c(adapter);
                list = fragment.getNotesSortedByTitle();
            } else {
                adapter = fragment.notesAdapter;
                g_2.c(adapter);
                list = fragment.mNotesList;
            }
            adapter.updateNotes(list);
            TextView textView2;
            int visibility = 0;
            if (this.fragment.mNotesList.isEmpty()) {
                ShimmerGridBinding binding = this.fragment._binding;
                g_2.c(binding);
                textView2 = binding.textViewNotesHistoryText;
                g_2.d(textView2, "binding.textViewNotesHistoryText");
            } else {
                ShimmerGridBinding binding = this.fragment._binding;
                g_2.c(binding);
                textView2 = binding.textViewNotesHistoryText;
                g_2.d(textView2, "binding.textViewNotesHistoryText");
                visibility = 4;
            }
            textView2.setVisibility(visibility);
        } else if (resource instanceof Resource.Error) {
            f.l.b.d requireActivity = this.fragment.requireActivity();
            g_2.d(requireActivity, "requireActivity()");
            String string = this.fragment.getString(R.string.something_went_wrong);
            g_2.d(string, "getString(R.string.something_went_wrong)");
            m.w(requireActivity, string, 0, 2);
        }
    }
}
