/*
 * Binds credential records to list rows. Each row shows the title, the formatted username and
 * hint, a relative time parsed from the dateTime string, and an icon chosen from the credential
 * type or from keywords in the title. ListAdapter uses CredentialDiffCallback to work out which
 * rows changed whenever setCredentials or setFilteredCredentials submits a list, and
 * setCredentials also keeps that list in credentialsList. Taps and long presses on a row are
 * forwarded to the ItemClickListener with the item found at the row's current adapter position.
 */
package app.credentials.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.RelativeTimeFormatter;
import app.data.notes.Credential;
import app.databinding.ItemCredentialsListBinding;
import app.ui.callbacks.ItemClickListener;

import com.dalbevex.myvault.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter class for displaying {@link Credential} list in {@link RecyclerView}
 */
public final class CredentialsAdapter extends ListAdapter<Credential, CredentialsAdapter.CredentialViewHolder> {

    /**
     * Replaced on every setCredentials call, while setFilteredCredentials leaves it unchanged, so
     * it can differ from what is on screen.
     */
    public List<Credential> credentialsList;

    public final Context context;

    public final ItemClickListener<Credential> listener;

    public CredentialsAdapter(Context context, ItemClickListener<Credential> listener) {
        // The diff callback lets submitList match rows by id and rebind only the matched rows
        // whose contents differ.
        super(new CredentialDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CredentialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemCredentialsListBinding binding = ItemCredentialsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CredentialViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CredentialViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Credential credential = getItem(position);
        Intrinsics.checkNotNullExpressionValue(credential, "getItem(position)");

        String displayUsername = context.getString(R.string.password_username_value, credential.username);
        Intrinsics.checkNotNullExpressionValue(displayUsername, "context.getString(R.stri…lue, credential.username)");
        String displayHint = context.getString(R.string.password_hint_value, credential.hint);
        Intrinsics.checkNotNullExpressionValue(displayHint, "context.getString(R.stri…t_value, credential.hint)");

        TextView credentialsTitleTextView = holder.binding.textViewCredentialsTitle;
        Intrinsics.checkNotNullExpressionValue(credentialsTitleTextView, "binding.textViewCredentialsTitle");
        credentialsTitleTextView.setText(credential.title);

        TextView credentialsUsernameTextView = holder.binding.textViewCredentialsUsername;
        Intrinsics.checkNotNullExpressionValue(credentialsUsernameTextView, "binding.textViewCredentialsUsername");
        credentialsUsernameTextView.setText(displayUsername);

        TextView credentialsHintTextView = holder.binding.textViewCredentialsHint;
        Intrinsics.checkNotNullExpressionValue(credentialsHintTextView, "binding.textViewCredentialsHint");
        credentialsHintTextView.setText(displayHint);

        // dateTime must be non-null and must parse as a long, or binding this row throws, either
        // from checkNotNull or from Long.parseLong with a NumberFormatException.
        String dateTime = credential.dateTime;
        Intrinsics.checkNotNull(dateTime);
        String formattedDate = RelativeTimeFormatter.formatTimeAgo(context,
                Long.parseLong(dateTime));
        TextView credentialsDateTextView = holder.binding.textViewCredentialsDate;
        Intrinsics.checkNotNullExpressionValue(credentialsDateTextView, "binding.textViewCredentialsDate");
        credentialsDateTextView.setText(formattedDate);

        // type and title are required too, since checkNotNull throws when either is null; the
        // title is lowercased so the keyword checks below ignore case.
        Integer type = credential.type;
        Intrinsics.checkNotNull(type);
        int credentialType = type;
        String title = credential.title;
        Intrinsics.checkNotNull(title);
        String lowerCaseTitle = title.toLowerCase(Locale.getDefault());

        AppCompatImageView logo = holder.binding.imageViewCredentialsIcon;
        Intrinsics.checkNotNullExpressionValue(logo, "binding.imageViewCredentialsIcon");

        // Category icons take precedence, then well-known service names in the title
        Drawable iconDrawable;
        // Type 3 is tested only after the title keywords, so a type 3 entry titled "My Instagram"
        // gets the Instagram icon, while a type 2 entry titled "Google Pay" still gets the bank
        // icon. Keywords match as substrings, so any title that contains the letters "fb" or
        // "insta" matches.
        if (credentialType == 1) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.atm1);
        } else if (credentialType == 2) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.bank1);
        } else if (credentialType == 4) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_ecommerce);
        } else if (lowerCaseTitle.contains("facebook") ||
                lowerCaseTitle.contains("fb")) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.facebook);
        } else if (lowerCaseTitle.contains("gmail") ||
                lowerCaseTitle.contains("google")) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_google);
        } else if (lowerCaseTitle.contains("amazon")) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_amazon);
        } else if (lowerCaseTitle.contains("linkedin")) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_linkedin);
        } else if (lowerCaseTitle.contains("twitter")) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_twitter);
        } else if (lowerCaseTitle.contains("instagram") ||
                lowerCaseTitle.contains("insta")) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_instagram);
        } else if (credentialType == 3) {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_social);
        } else {
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_other);
        }
        logo.setImageDrawable(iconDrawable);
    }

    public final class CredentialViewHolder extends RecyclerView.ViewHolder {

        public final ItemCredentialsListBinding binding;

        public CredentialViewHolder(ItemCredentialsListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The position is read when the click happens, not at bind time, so the listener gets
            // the item currently at that row. NO_POSITION, for example while the row is being
            // removed, ends the click without calling the listener.
            binding.getRoot().setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onItemClick(view,
                        CredentialsAdapter.this.getItem(getAdapterPosition()));
            });
            binding.getRoot().setOnLongClickListener(v -> {
                // Returning true consumes the long press, even when the position is unknown, so no
                // ordinary click is delivered after it.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
                listener.onItemSelected(CredentialsAdapter.this.getItem(getAdapterPosition()));
                return true;
            });
        }
    }

    /**
     * Use this for a complete new data set: it replaces the stored full list and displays it, with
     * the diff callback animating the changes.
     */
    public final void setCredentials(List<Credential> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.credentialsList = list;
        submitList(list);
    }

    /** Shows the filtered credentials while {@link #credentialsList} keeps them all. */
    public final void setFilteredCredentials(List<Credential> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        submitList(list);
    }

    /**
     * Two credentials are the same item when their ids are equal, and the same content when the
     * objects are equal by equals. Only matched items whose contents differ are rebound.
     */
    public static final class CredentialDiffCallback extends DiffUtil.ItemCallback<Credential> {
        @Override
        public boolean areContentsTheSame(Credential oldItem, Credential newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on Credential.equals, so with identity equality every new object counts as
            // changed and is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Credential oldItem, Credential newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual is null-safe, so two credentials that both have a null id count as the same
            // item.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }
}
