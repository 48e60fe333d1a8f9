package app.databinding;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SpinnerFormBinding {
  public final MaterialButton button;

  public final TextInputEditText inputEditText;

  public final TextInputLayout inputLayout;

  public final LinearLayoutCompat rootLayout;

  public final AppCompatSpinner spinner;

  public final MaterialToolbar toolbar;

  public SpinnerFormBinding(LinearLayoutCompat rootView,
      AppBarLayout appBarLayout, MaterialButton button,
      TextInputEditText inputEditText, AppCompatSpinner inputSpinnerv2,
      TextInputLayout inputLayout, MaterialToolbar toolbar) {
    this.rootLayout = rootView;
    this.button = button;
    this.inputEditText = inputEditText;
    this.spinner = inputSpinnerv2;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }
}
