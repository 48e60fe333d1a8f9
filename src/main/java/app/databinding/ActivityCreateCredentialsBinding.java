/*
 * Holds typed references to the views of the credentials editor layout, taken from an already
 * inflated root. bind looks up twelve ids in a fixed order under that root. At the first id not
 * found, it throws NullPointerException naming that resource. Otherwise it casts the root to
 * CoordinatorLayout and passes every view to the constructor. getRoot hands back that same root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalbevex.myvault.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the credentials editor (activity_create_credentials), looked up by id. */
public final class ActivityCreateCredentialsBinding {
  /**
   * The view given to bind, exposed only through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final MaterialToolbar toolbarCreateCredentials;

  public final AppCompatSpinner spinnerCreateCredentialsType;

  public final TextInputLayout textInputLayoutCredentialsTitle;

  public final TextInputEditText editTextCreateCredentialsTitle;

  public final TextInputLayout textInputLayoutCredentialsUsername;

  public final TextInputEditText editTextCreateCredentialsUsername;

  public final TextInputLayout textInputLayoutCredentialsPassword;

  public final TextInputEditText editTextCreateCredentialsPassword;

  public final TextInputLayout textInputLayoutCredentialsPasswordHint;

  public final TextInputEditText editTextCreateCredentialsHint;

  public final AppCompatTextView textViewCredentialsUpdatedAt;

  public final MaterialButton buttonCreateCredentialsSave;

  /**
   * Stores the views exactly as given and checks none of them for null, so non-null views depend
   * on the lookups in bind.
   */
  public ActivityCreateCredentialsBinding(CoordinatorLayout rootView,
      MaterialToolbar toolbarCreateCredentials, AppCompatSpinner spinnerCreateCredentialsType,
      TextInputLayout textInputLayoutCredentialsTitle,
      TextInputEditText editTextCreateCredentialsTitle,
      TextInputLayout textInputLayoutCredentialsUsername,
      TextInputEditText editTextCreateCredentialsUsername,
      TextInputLayout textInputLayoutCredentialsPassword,
      TextInputEditText editTextCreateCredentialsPassword,
      TextInputLayout textInputLayoutCredentialsPasswordHint,
      TextInputEditText editTextCreateCredentialsHint,
      AppCompatTextView textViewCredentialsUpdatedAt, MaterialButton buttonCreateCredentialsSave) {
    this.rootView = rootView;
    this.toolbarCreateCredentials = toolbarCreateCredentials;
    this.spinnerCreateCredentialsType = spinnerCreateCredentialsType;
    this.textInputLayoutCredentialsTitle = textInputLayoutCredentialsTitle;
    this.editTextCreateCredentialsTitle = editTextCreateCredentialsTitle;
    this.textInputLayoutCredentialsUsername = textInputLayoutCredentialsUsername;
    this.editTextCreateCredentialsUsername = editTextCreateCredentialsUsername;
    this.textInputLayoutCredentialsPassword = textInputLayoutCredentialsPassword;
    this.editTextCreateCredentialsPassword = editTextCreateCredentialsPassword;
    this.textInputLayoutCredentialsPasswordHint = textInputLayoutCredentialsPasswordHint;
    this.editTextCreateCredentialsHint = editTextCreateCredentialsHint;
    this.textViewCredentialsUpdatedAt = textViewCredentialsUpdatedAt;
    this.buttonCreateCredentialsSave = buttonCreateCredentialsSave;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the tree under rootView, which includes rootView itself. Only the first
   * missing id is reported, because later lookups never run.
   */
  public static ActivityCreateCredentialsBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // The labelled block lets any failed lookup skip the return with a single break, leaving id
    // set to the failing id. For example, a layout without buttonCreateCredentialsSave passes the
    // first eleven lookups and reaches the throw with id equal to
    // R.id.buttonCreateCredentialsSave.
    missingId: {
      id = R.id.toolbarCreateCredentials;
      // findViewById is generic, so a view with the right id but a different class fails here with
      // ClassCastException instead of the missing-view error.
      MaterialToolbar toolbarCreateCredentials = rootView.findViewById(id);
      if (toolbarCreateCredentials == null) {
        // The break leaves the block, so no later view is searched.
        break missingId;
      }

      id = R.id.spinnerCreateCredentialsType;
      AppCompatSpinner spinnerCreateCredentialsType = rootView.findViewById(id);
      if (spinnerCreateCredentialsType == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCredentialsTitle;
      TextInputLayout textInputLayoutCredentialsTitle = rootView.findViewById(id);
      if (textInputLayoutCredentialsTitle == null) {
        break missingId;
      }

      id = R.id.editTextCreateCredentialsTitle;
      TextInputEditText editTextCreateCredentialsTitle = rootView.findViewById(id);
      if (editTextCreateCredentialsTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCredentialsUsername;
      TextInputLayout textInputLayoutCredentialsUsername = rootView.findViewById(id);
      if (textInputLayoutCredentialsUsername == null) {
        break missingId;
      }

      id = R.id.editTextCreateCredentialsUsername;
      TextInputEditText editTextCreateCredentialsUsername = rootView.findViewById(id);
      if (editTextCreateCredentialsUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCredentialsPassword;
      TextInputLayout textInputLayoutCredentialsPassword = rootView.findViewById(id);
      if (textInputLayoutCredentialsPassword == null) {
        break missingId;
      }

      id = R.id.editTextCreateCredentialsPassword;
      TextInputEditText editTextCreateCredentialsPassword = rootView.findViewById(id);
      if (editTextCreateCredentialsPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCredentialsPasswordHint;
      TextInputLayout textInputLayoutCredentialsPasswordHint = rootView.findViewById(id);
      if (textInputLayoutCredentialsPasswordHint == null) {
        break missingId;
      }

      id = R.id.editTextCreateCredentialsHint;
      TextInputEditText editTextCreateCredentialsHint = rootView.findViewById(id);
      if (editTextCreateCredentialsHint == null) {
        break missingId;
      }

      id = R.id.textViewCredentialsUpdatedAt;
      AppCompatTextView textViewCredentialsUpdatedAt = rootView.findViewById(id);
      if (textViewCredentialsUpdatedAt == null) {
        break missingId;
      }

      id = R.id.buttonCreateCredentialsSave;
      MaterialButton buttonCreateCredentialsSave = rootView.findViewById(id);
      if (buttonCreateCredentialsSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CoordinatorLayout; this is
      // checked only after all twelve views are found.
      return new ActivityCreateCredentialsBinding((CoordinatorLayout) rootView,
          toolbarCreateCredentials, spinnerCreateCredentialsType, textInputLayoutCredentialsTitle,
          editTextCreateCredentialsTitle, textInputLayoutCredentialsUsername,
          editTextCreateCredentialsUsername, textInputLayoutCredentialsPassword,
          editTextCreateCredentialsPassword, textInputLayoutCredentialsPasswordHint,
          editTextCreateCredentialsHint, textViewCredentialsUpdatedAt, buttonCreateCredentialsSave);
    }
    // getResourceName turns the integer id into its package:type/entry form. It runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example one that ends in
    // id/editTextCreateCredentialsHint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
