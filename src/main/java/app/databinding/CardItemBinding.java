package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {
  public final AppCompatTextView primaryText;

  public final AppCompatTextView tertiaryText;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView secondaryText;

  public CardItemBinding(ConstraintLayout rootView,
      AppCompatTextView title, AppCompatTextView subtitle1,
      AppCompatTextView subtitle2) {
    this.rootLayout = rootView;
    this.primaryText = title;
    this.secondaryText = subtitle1;
    this.tertiaryText = subtitle2;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
