/*
 * Inflates the PIN entry layout and confirms that thirteen required child views exist, throwing a
 * NullPointerException that names the first missing id in lookup order. The binding stores the
 * root, the number grid, the four PIN checkboxes, the dot row, the four prompt texts and the
 * toolbar. The app bar and the outer linear layout are checked but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalbevex.myvault.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class SecretPinActivityBinding {
  public final GridView gridView;

  public final MaterialCheckBox pinFourCheckBox;

  public final MaterialCheckBox pinOneCheckBox;

  public final MaterialCheckBox pinThreeCheckBox;

  public final MaterialCheckBox pinTwoCheckBox;

  public final RelativeLayout rootLayout;

  public final LinearLayoutCompat pinDotsLayout;

  public final AppCompatTextView textViewSecretPinConfirmPin;

  public final AppCompatTextView enterPinText;

  public final AppCompatTextView forgotPinText;

  public final AppCompatTextView textViewSecretPinIncorrectPin;

  public final MaterialToolbar toolbar;

  /**
   * Arguments are positional, and the four checkboxes, the two linear layouts and the four text
   * views each share a type. A swapped argument therefore compiles and silently binds the wrong
   * view.
   */
  public SecretPinActivityBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, GridView gridView,
      MaterialCheckBox pinFour, MaterialCheckBox pinOne,
      MaterialCheckBox pinThree, MaterialCheckBox pinTwo,
      LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat pinDotsLayout, AppCompatTextView confirmPin,
      AppCompatTextView enterPin, AppCompatTextView forgotPinText,
      AppCompatTextView incorrectPin, MaterialToolbar toolbar) {
    this.rootLayout = rootView;
    this.gridView = gridView;
    // pinOneCheckBox receives the view found under imageViewSecretPinOne. Lookups run in the order
    // four, one, three, two, which matches this parameter order.
    this.pinFourCheckBox = pinFour;
    this.pinOneCheckBox = pinOne;
    this.pinThreeCheckBox = pinThree;
    this.pinTwoCheckBox = pinTwo;
    this.pinDotsLayout = pinDotsLayout;
    this.textViewSecretPinConfirmPin = confirmPin;
    this.enterPinText = enterPin;
    this.forgotPinText = forgotPinText;
    this.textViewSecretPinIncorrectPin = incorrectPin;
    this.toolbar = toolbar;
  }

  public static SecretPinActivityBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent and left unattached, so the caller must attach the
    // returned root.
    View rootView = inflater.inflate(R.layout.activity_secret_pin, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Any null lookup breaks out of this block and skips the return, leaving id on the failing
    // view for the message below.
    missingId: {
      id = R.id.appBarLayoutSecretPinActivity;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gridViewSecretPin;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageViewSecretPinFour;
      MaterialCheckBox pinFour = rootView.findViewById(id);
      if (pinFour == null) {
        break missingId;
      }

      id = R.id.imageViewSecretPinOne;
      MaterialCheckBox pinOne = rootView.findViewById(id);
      if (pinOne == null) {
        break missingId;
      }

      id = R.id.imageViewSecretPinThree;
      MaterialCheckBox pinThree = rootView.findViewById(id);
      if (pinThree == null) {
        break missingId;
      }

      id = R.id.imageViewSecretPinTwo;
      MaterialCheckBox pinTwo = rootView.findViewById(id);
      if (pinTwo == null) {
        break missingId;
      }

      // This outer layout is required by inflate but is not stored in any field.
      id = R.id.linearLayoutSecretPin;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecretPinDots;
      LinearLayoutCompat pinDotsLayout = rootView.findViewById(id);
      if (pinDotsLayout == null) {
        break missingId;
      }

      id = R.id.textViewSecretPinConfirmPin;
      AppCompatTextView confirmPin = rootView.findViewById(id);
      if (confirmPin == null) {
        break missingId;
      }

      id = R.id.textViewSecretPinEnterSecretPin;
      AppCompatTextView enterPin = rootView.findViewById(id);
      if (enterPin == null) {
        break missingId;
      }

      id = R.id.textViewSecretPinForgotPin;
      AppCompatTextView forgotPinText = rootView.findViewById(id);
      if (forgotPinText == null) {
        break missingId;
      }

      id = R.id.textViewSecretPinIncorrectPin;
      AppCompatTextView incorrectPin = rootView.findViewById(id);
      if (incorrectPin == null) {
        break missingId;
      }

      id = R.id.toolbarSecretPinActivity;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other class throws
      // ClassCastException here.
      return new SecretPinActivityBinding((RelativeLayout) rootView, appBarLayout, gridView,
          pinFour, pinOne, pinThree, pinTwo, linearLayoutCompat, pinDotsLayout, confirmPin,
          enterPin, forgotPinText, incorrectPin, toolbar);
    }
    // getResourceName returns the full package:type/entry form of the id recorded before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same RelativeLayout passed to the constructor as rootView.
   */
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
