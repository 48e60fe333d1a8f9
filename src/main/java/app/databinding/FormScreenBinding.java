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

  public FormScreenBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      MaterialButton button, ConstraintLayout contentLayout,
      AppCompatEditText editText, TextInputEditText textInputEditText,
      NestedScrollView nestedScrollView, TextInputLayout inputLayout,
      TextInputLayout secondInputLayout, AppCompatTextView textView,
      MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.buttonCreateNotesSave = button;
    this.editTextCreateNotesTitle = editText;
    this.editTextCreateNotesDescription = textInputEditText;
    this.textInputLayoutNotesTitle = inputLayout;
    this.textInputLayoutNotesDescription = secondInputLayout;
    this.textViewCreateNotesUpdateAt = textView;
    this.toolbarCreateNotes = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  public static FormScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_create_notes, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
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

      id = R.id.editTextCreateNotesTitle;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextCreateNotesDescription;
      TextInputEditText textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewCreateNotes;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNotesTitle;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNotesDescription;
      TextInputLayout secondInputLayout = rootView.findViewById(id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewCreateNotesUpdateAt;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarCreateNotes;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FormScreenBinding((CoordinatorLayout) rootView, appBarLayout, button,
          contentLayout, editText, textInputEditText, nestedScrollView, inputLayout,
          secondInputLayout, textView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
