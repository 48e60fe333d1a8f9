/*
 * Holds typed references to the views of the credential list item; inflate builds the item view
 * and bind looks up each required child, failing with the missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalbevex.myvault.R;

public final class ItemCredentialsListBinding {
  public final AppCompatImageView imageViewCredentialsIcon;

  public final AppCompatTextView textViewCredentialsTitle;

  public final AppCompatTextView textViewCredentialsDate;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView textViewCredentialsHint;

  public final AppCompatTextView textViewCredentialsUsername;

  /**
   * textHolder is checked by bind but not stored; rootView is kept as rootLayout and returned by
   * getRoot.
   */
  public ItemCredentialsListBinding(ConstraintLayout rootView, ConstraintLayout textHolder,
      AppCompatImageView imageViewCredentialsIcon, AppCompatTextView textViewCredentialsTitle,
      AppCompatTextView textViewCredentialsUsername, AppCompatTextView textViewCredentialsDate,
      AppCompatTextView textViewCredentialsHint) {
    this.rootLayout = rootView;
    this.imageViewCredentialsIcon = imageViewCredentialsIcon;
    this.textViewCredentialsTitle = textViewCredentialsTitle;
    this.textViewCredentialsUsername = textViewCredentialsUsername;
    this.textViewCredentialsDate = textViewCredentialsDate;
    this.textViewCredentialsHint = textViewCredentialsHint;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemCredentialsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the layout parameters resolve against it while the returned
    // view stays the item itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_credentials_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order and the first absent one stops the search; rootView must
   * itself be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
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
      AppCompatImageView imageViewCredentialsIcon = rootView.findViewById(id);
      if (imageViewCredentialsIcon == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsTitle;
      AppCompatTextView textViewCredentialsTitle = rootView.findViewById(id);
      if (textViewCredentialsTitle == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsUsername;
      AppCompatTextView textViewCredentialsUsername = rootView.findViewById(id);
      if (textViewCredentialsUsername == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsDate;
      AppCompatTextView textViewCredentialsDate = rootView.findViewById(id);
      if (textViewCredentialsDate == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsHint;
      AppCompatTextView textViewCredentialsHint = rootView.findViewById(id);
      if (textViewCredentialsHint == null) {
        break missingId;
      }

      // Returning from inside the labelled block skips the throw below, which is reached only
      // through a break.
      return new ItemCredentialsListBinding((ConstraintLayout) rootView, textHolder, imageViewCredentialsIcon, textViewCredentialsTitle,
          textViewCredentialsUsername, textViewCredentialsDate, textViewCredentialsHint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
