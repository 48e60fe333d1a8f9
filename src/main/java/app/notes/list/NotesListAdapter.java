package app.notes.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.RelativeTimeFormatter;
import app.data.notes.Note;
import app.databinding.CardItemBinding;
import app.ui.callbacks.ItemClickListener;

import com.dalbevex.myvault.R;

import f.q.b.q;
import f.q.b.v;

import java.util.List;

import k.o.c.g_2;

public final class NotesListAdapter extends v {
    public List<Note> notes;
    public final Context context;
    public final ItemClickListener<Note> listener;

    public static final class NoteDiffCallback extends q.d {

        @Override
        public boolean a(Object o, Object o1) {
            Note oldItem = (Note) o;
            Note newItem = (Note) o1;
            g_2.e(oldItem, "oldItem");
            g_2.e(newItem, "newItem");
            return g_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(Object o, Object o1) {
            Note oldItem = (Note) o;
            Note newItem = (Note) o1;
            g_2.e(oldItem, "oldItem");
            g_2.e(newItem, "newItem");
            return g_2.a(oldItem.id, newItem.id);
        }
    }

    public final class NoteViewHolder extends RecyclerView.a0 {
        public final CardItemBinding binding;

        public NoteViewHolder(CardItemBinding binding) {
            super(binding.rootView);
            g_2.e(binding, "binding");
            this.binding = binding;
            View itemView = this.a_3;
            g_2.d(itemView, "itemView");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ItemClickListener<Note> itemClickListener = NotesListAdapter.this.listener;
                    g_2.d(it, "it");
                    Note note = (Note) NotesListAdapter.this.c_4.f.get(NoteViewHolder.this.e());
                    g_2.d(note, "getItem(adapterPosition)");
                    itemClickListener.onItemClick(it, note);
                }
            });
        }
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        g_2.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secure_notes, parent, false);
        int missingId = R.id.textViewNotesListDate;
        AppCompatTextView textViewNotesListDate = (AppCompatTextView) view.findViewById(R.id.textViewNotesListDate);
        if (textViewNotesListDate != null) {
            missingId = R.id.textViewNotesListDescription;
            AppCompatTextView textViewNotesListDescription = (AppCompatTextView) view.findViewById(R.id.textViewNotesListDescription);
            if (textViewNotesListDescription != null) {
                missingId = R.id.textViewNotesListTitle;
                AppCompatTextView textViewNotesListTitle = (AppCompatTextView) view.findViewById(R.id.textViewNotesListTitle);
                if (textViewNotesListTitle != null) {
                    final CardItemBinding binding = new CardItemBinding((ConstraintLayout) view, textViewNotesListDate, textViewNotesListDescription, textViewNotesListTitle);
                    g_2.d(binding, "ItemSecureNotesBinding\n \u2026.context), parent, false)");
                    return new NoteViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        NoteViewHolder holder2 = (NoteViewHolder) holder;
        g_2.e(holder2, "holder");
        try {
            Object item = c_4.f.get(position);
            g_2.d(item, "getItem(position)");
            Note note = (Note) item;
            TextView titleText = holder2.binding.textViewNotesListTitle;
            g_2.d(titleText, "binding.textViewNotesListTitle");
            titleText.setText(note.title);
            TextView descriptionText = holder2.binding.textViewNotesListDescription;
            g_2.d(descriptionText, "binding.textViewNotesListDescription");
            descriptionText.setText(note.description);
            Context context = this.context;
            String dateTime = note.dateTime;
            g_2.c(dateTime);
            String format$iv = RelativeTimeFormatter.formatTimeAgo(context, Long.parseLong(dateTime));
            TextView dateText = holder2.binding.textViewNotesListDate;
            g_2.d(dateText, "binding.textViewNotesListDate");
            dateText.setText(format$iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotesListAdapter(Context context, ItemClickListener<Note> listener) {
        super(new NoteDiffCallback());
        g_2.e(context, "mContext");
        g_2.e(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    public final void updateNotes(List<Note> list) {
        g_2.e(list, "list");
        this.notes = list;
        this.g(list);
    }
}
