/*
 * Builds a binding for the credentials list fragment layout with its create button, list, shimmer
 * container and history text. inflate creates the view and bind verifies each required child,
 * throwing a NullPointerException that names the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbevex.myvault.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShimmerListBinding {
  public final ConstraintLayout rootLayout;

  public final FloatingActionButton fab;

  public final AppCompatTextView textViewCredentialsHistoryText;

  public final RecyclerView recyclerViewCredentialsList;

  public final ShimmerFrameLayout shimmerViewContainerCredentials;

  public ShimmerListBinding(ConstraintLayout rootView,
      FloatingActionButton fab, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView textViewCredentialsHistoryText) {
    this.rootLayout = rootView;
    this.fab = fab;
    this.recyclerViewCredentialsList = recyclerView;
    this.shimmerViewContainerCredentials = shimmerLayout;
    this.textViewCredentialsHistoryText = textViewCredentialsHistoryText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The inflater gets parent for layout params but never attaches the root itself. addView
   * attaches only when asked, so the root is not attached twice, and a null parent with
   * attachToParent true throws NullPointerException.
   */
  public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credentials_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws after the root was added to
    // parent.
    return bind(root);
  }

  public static ShimmerListBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Every null lookup breaks out past the return, and id then holds the failing view's id.
    missingId: {
      id = R.id.fabCredentialsListCreateNew;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerViewCredentialsList;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerCredentials;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsHistoryText;
      AppCompatTextView textViewCredentialsHistoryText = rootView.findViewById(id);
      if (textViewCredentialsHistoryText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the layout's top. Field names differ from the
      // parameter names; for example, recyclerView is stored as recyclerViewCredentialsList.
      return new ShimmerListBinding((ConstraintLayout) rootView, fab, recyclerView, shimmerLayout,
          textViewCredentialsHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
