package app.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScreenBinding {
  public final MaterialButton button;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatEditText editText;

  public final TextInputEditText textInputEditText;

  public final TextInputLayout inputLayout;

  public final TextInputLayout secondInputLayout;

  public final AppCompatTextView textView;

  public final MaterialToolbar toolbar;

  public FormScreenBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      MaterialButton button, ConstraintLayout contentLayout,
      AppCompatEditText editText, TextInputEditText textInputEditText,
      NestedScrollView nestedScrollView, TextInputLayout inputLayout,
      TextInputLayout secondInputLayout, AppCompatTextView textView,
      MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.button = button;
    this.editText = editText;
    this.textInputEditText = textInputEditText;
    this.inputLayout = inputLayout;
    this.secondInputLayout = secondInputLayout;
    this.textView = textView;
    this.toolbar = toolbar;
  }
}
