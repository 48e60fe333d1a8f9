/*
 * Inflates the security question screen and confirms that its app bar, submit button, answer
 * editor, question spinner, answer input layout and toolbar exist, throwing a NullPointerException
 * that names the first absent id. Every view except the app bar is stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalbevex.myvault.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SpinnerFormBinding {
  public final MaterialButton button;

  public final TextInputEditText editTextSecurityQuestionAnswer;

  public final TextInputLayout textInputLayoutSecurityQuestionAnswer;

  public final LinearLayoutCompat rootLayout;

  public final AppCompatSpinner spinner;

  public final MaterialToolbar toolbar;

  /**
   * The appBarLayout argument is ignored; spinnerSecurityQuestion is stored as spinner and
   * inputEditText as editTextSecurityQuestionAnswer.
   */
  public SpinnerFormBinding(LinearLayoutCompat rootView,
      AppBarLayout appBarLayout, MaterialButton button,
      TextInputEditText inputEditText, AppCompatSpinner spinnerSecurityQuestion,
      TextInputLayout inputLayout, MaterialToolbar toolbar) {
    this.rootLayout = rootView;
    this.button = button;
    this.editTextSecurityQuestionAnswer = inputEditText;
    this.spinner = spinnerSecurityQuestion;
    this.textInputLayoutSecurityQuestionAnswer = inputLayout;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  public static SpinnerFormBinding inflate(LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must attach the returned root.
    View rootView = inflater.inflate(R.layout.activity_security_question, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Any null lookup breaks out of this block past the return, so the throw below runs with id
    // set to that view.
    missingId: {
      id = R.id.appBarLayoutSecurityQuestion;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonSecurityQuestionSubmit;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editTextSecurityQuestionAnswer;
      TextInputEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      // findViewById assigns through a generic type, so a view under this id that is not an
      // AppCompatSpinner throws ClassCastException before the null check.
      id = R.id.spinnerSecurityQuestion;
      AppCompatSpinner spinnerSecurityQuestion = rootView.findViewById(id);
      if (spinnerSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSecurityQuestionAnswer;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSecurityQuestion;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new SpinnerFormBinding((LinearLayoutCompat) rootView, appBarLayout, button,
          inputEditText, spinnerSecurityQuestion, inputLayout, toolbar);
    }
    // getResourceName yields the package:type/entry form, so the message ends with id/ and the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
