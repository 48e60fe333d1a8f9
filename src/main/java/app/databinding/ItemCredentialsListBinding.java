package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalbevex.myvault.R;

public final class ItemCredentialsListBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView tertiaryText;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView quaternaryText;

  public final AppCompatTextView secondaryText;

  public ItemCredentialsListBinding(ConstraintLayout rootView, ConstraintLayout textHolder,
      AppCompatImageView avatar, AppCompatTextView title,
      AppCompatTextView subtitle, AppCompatTextView time,
      AppCompatTextView match) {
    this.rootLayout = rootView;
    this.imageView = avatar;
    this.primaryText = title;
    this.secondaryText = subtitle;
    this.tertiaryText = time;
    this.quaternaryText = match;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemCredentialsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credentials_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCredentialsListBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.constraintLayoutCredentialsText;
      ConstraintLayout textHolder = rootView.findViewById(id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.imageViewCredentialsIcon;
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsTitle;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsUsername;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsDate;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsHint;
      AppCompatTextView match = rootView.findViewById(id);
      if (match == null) {
        break missingId;
      }

      return new ItemCredentialsListBinding((ConstraintLayout) rootView, textHolder, avatar, title,
          subtitle, time, match);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
