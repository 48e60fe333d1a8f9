/*
 * Inflates the note editing screen and checks that each of its ten required child views exists,
 * throwing a NullPointerException that names the first missing id. A successful pass builds a
 * binding that holds the root, the save button, the title and description editors with their input
 * layouts, the update-time text and the toolbar. The app bar, content layout and scroll view are
 * checked but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.dalbevex.myvault.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScreenBinding {
  public final MaterialButton buttonCreateNotesSave;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatEditText editTextCreateNotesTitle;

  public final TextInputEditText editTextCreateNotesDescription;

  public final TextInputLayout textInputLayoutNotesTitle;

  public final TextInputLayout textInputLayoutNotesDescription;

  public final AppCompatTextView textViewCreateNotesUpdateAt;

  public final MaterialToolbar toolbarCreateNotes;

  /**
   * The appBarLayout, contentLayout and nestedScrollView arguments are ignored; only the other
   * eight views are stored.
   */
  public FormScreenBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      MaterialButton button, ConstraintLayout contentLayout,
      AppCompatEditText editTextCreateNotesTitle, TextInputEditText editTextCreateNotesDescription,
      NestedScrollView nestedScrollView, TextInputLayout textInputLayoutNotesTitle,
      TextInputLayout textInputLayoutNotesDescription, AppCompatTextView textViewCreateNotesUpdateAt,
      MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.buttonCreateNotesSave = button;
    this.editTextCreateNotesTitle = editTextCreateNotesTitle;
    this.editTextCreateNotesDescription = editTextCreateNotesDescription;
    this.textInputLayoutNotesTitle = textInputLayoutNotesTitle;
    this.textInputLayoutNotesDescription = textInputLayoutNotesDescription;
    this.textViewCreateNotesUpdateAt = textViewCreateNotesUpdateAt;
    this.toolbarCreateNotes = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  public static FormScreenBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back detached and the caller must
    // attach it.
    View rootView = inflater.inflate(R.layout.activity_create_notes, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the failing view
    // for the message built after it.
    missingId: {
      id = R.id.appBarLayoutCreateNotes;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonCreateNotesSave;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCreateNotes;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The title editor is a plain AppCompatEditText, while the description editor below is a
      // TextInputEditText. If the layout's classes differ from these, the generic findViewById
      // assignment throws ClassCastException instead of reaching the null check.
      id = R.id.editTextCreateNotesTitle;
      AppCompatEditText editTextCreateNotesTitle = rootView.findViewById(id);
      if (editTextCreateNotesTitle == null) {
        break missingId;
      }

      id = R.id.editTextCreateNotesDescription;
      TextInputEditText editTextCreateNotesDescription = rootView.findViewById(id);
      if (editTextCreateNotesDescription == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewCreateNotes;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNotesTitle;
      TextInputLayout textInputLayoutNotesTitle = rootView.findViewById(id);
      if (textInputLayoutNotesTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNotesDescription;
      TextInputLayout textInputLayoutNotesDescription = rootView.findViewById(id);
      if (textInputLayoutNotesDescription == null) {
        break missingId;
      }

      id = R.id.textViewCreateNotesUpdateAt;
      AppCompatTextView textViewCreateNotesUpdateAt = rootView.findViewById(id);
      if (textViewCreateNotesUpdateAt == null) {
        break missingId;
      }

      // Views later in the order are not checked once an earlier one fails, so each call reports
      // only one missing id.
      id = R.id.toolbarCreateNotes;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout. The positional
      // arguments must match the constructor order, because several share a type and a swap would
      // still compile.
      return new FormScreenBinding((CoordinatorLayout) rootView, appBarLayout, button,
          contentLayout, editTextCreateNotesTitle, editTextCreateNotesDescription, nestedScrollView, textInputLayoutNotesTitle,
          textInputLayoutNotesDescription, textViewCreateNotesUpdateAt, toolbar);
    }
    // The resource name includes the package and type, so a missing toolbar gives a name ending in
    // id/toolbarCreateNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
