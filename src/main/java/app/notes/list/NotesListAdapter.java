/*
 * Shows notes in a RecyclerView as cards with a title, a description and a relative date. It is
 * built on ListAdapter, so updateNotes hands each new list to submitList and NoteDiffCallback
 * works out what changed. onCreateViewHolder inflates the card layout and binds its three text
 * views by hand into a CardItemBinding. onBindViewHolder fills them from the Note at that
 * position, and taps on a card go to the ItemClickListener given at construction, together with
 * the Note now at the holder's position.
 */
package app.notes.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.RelativeTimeFormatter;
import app.data.notes.Note;
import app.databinding.CardItemBinding;
import app.ui.callbacks.ItemClickListener;

import com.dalbevex.myvault.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotesListAdapter extends ListAdapter {
    /**
     * Set by updateNotes to the list last submitted; it is null before the first call.
     */
    public List<Note> notes;
    public final Context context;
    public final ItemClickListener<Note> listener;

    /**
     * Lets ListAdapter match rows across lists by note id, and redraw a row only when the whole
     * Note is no longer equal to its old value.
     */
    public static final class NoteDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            Note oldItem = (Note) o;
            Note newItem = (Note) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses Note.equals through areEqual; DiffUtil calls this only for pairs that
            // areItemsTheSame already matched.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            Note oldItem = (Note) o;
            Note newItem = (Note) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual copes with null ids without throwing, so two notes that both lack an id
            // count as the same item.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public NoteViewHolder(CardItemBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemClickListener<Note> itemClickListener = NotesListAdapter.this.listener;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    // A holder that is being removed or not yet laid out reports NO_POSITION;
                    // returning here avoids getItem(-1) and its index exception.
                    if (NoteViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Note note = (Note) NotesListAdapter.this.getItem(NoteViewHolder.this.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(note, "getItem(adapterPosition)");
                    itemClickListener.onItemClick(view, note);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secure_notes, parent, false);
        // missingId follows the lookup order date, description, title, so the exception below
        // names the first of the three ids that was not found.
        int missingId = R.id.textViewNotesListDate;
        AppCompatTextView textViewNotesListDate = view.findViewById(R.id.textViewNotesListDate);
        if (textViewNotesListDate != null) {
            missingId = R.id.textViewNotesListDescription;
            AppCompatTextView textViewNotesListDescription = view.findViewById(R.id.textViewNotesListDescription);
            if (textViewNotesListDescription != null) {
                missingId = R.id.textViewNotesListTitle;
                AppCompatTextView textViewNotesListTitle = view.findViewById(R.id.textViewNotesListTitle);
                if (textViewNotesListTitle != null) {
                    final CardItemBinding binding = new CardItemBinding((ConstraintLayout) view, textViewNotesListDate, textViewNotesListDescription, textViewNotesListTitle);
                    Intrinsics.checkNotNullExpressionValue(binding, "ItemSecureNotesBinding\n \u2026.context), parent, false)");
                    return new NoteViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        Intrinsics.checkNotNullParameter(noteHolder, "holder");
        // A failure partway through is printed and swallowed. Fields set before it are updated,
        // and later ones keep the recycled holder's old text; for example, a bad dateTime keeps
        // the new title and description but the previous date.
        try {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Note note = (Note) item;
            TextView titleText = noteHolder.binding.textViewNotesListTitle;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.textViewNotesListTitle");
            titleText.setText(note.title);
            TextView descriptionText = noteHolder.binding.textViewNotesListDescription;
            Intrinsics.checkNotNullExpressionValue(descriptionText, "binding.textViewNotesListDescription");
            descriptionText.setText(note.description);
            String dateTime = note.dateTime;
            Intrinsics.checkNotNull(dateTime);
            // dateTime must be a decimal long string. For example, "42" becomes 42L, while "abc"
            // throws NumberFormatException, which the catch below absorbs.
            String formattedDate = RelativeTimeFormatter.formatTimeAgo(context, Long.parseLong(dateTime));
            TextView dateText = noteHolder.binding.textViewNotesListDate;
            Intrinsics.checkNotNullExpressionValue(dateText, "binding.textViewNotesListDate");
            dateText.setText(formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotesListAdapter(Context context, ItemClickListener<Note> listener) {
        super(new NoteDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    public final void updateNotes(List<Note> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.notes = list;
        // submitList diffs on a background thread and applies the changes later, so getItem may
        // still return the old list right after this call.
        this.submitList(list);
    }
}
