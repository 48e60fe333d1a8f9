/*
 * Builds a binding for the notes list fragment layout, which holds a create button, a list, a
 * shimmer container and a history text. inflate produces the view and bind checks each required
 * child, throwing a NullPointerException that names the first missing id.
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

public final class ShimmerGridBinding {
  public final ConstraintLayout rootLayout;

  public final FloatingActionButton fab;

  public final AppCompatTextView textViewNotesHistoryText;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerGridBinding(ConstraintLayout rootView,
      FloatingActionButton fab, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView textViewNotesHistoryText) {
    this.rootLayout = rootView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.textViewNotesHistoryText = textViewNotesHistoryText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent is passed so the inflater can size the root using parent's layout params, while
   * attaching is left to the explicit addView. attachToParent true with a null parent throws
   * NullPointerException.
   */
  public static ShimmerGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; findViewById searches rootView and its descendants.
   */
  public static ShimmerGridBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // A null lookup breaks out of this block past the return, leaving id on the missing view for
    // the message below.
    missingId: {
      id = R.id.fabNotesListCreateNew;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotesList;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerNotes;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textViewNotesHistoryText;
      AppCompatTextView textViewNotesHistoryText = rootView.findViewById(id);
      if (textViewNotesHistoryText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ShimmerGridBinding((ConstraintLayout) rootView, fab, recyclerView, shimmerLayout,
          textViewNotesHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
