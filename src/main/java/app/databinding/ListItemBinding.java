package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView tertiaryText;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView quaternaryText;

  public final AppCompatTextView secondaryText;

  public ListItemBinding(ConstraintLayout rootView, ConstraintLayout textHolder,
      AppCompatImageView avatar, AppCompatTextView title,
      AppCompatTextView subtitle, AppCompatTextView time,
      AppCompatTextView match) {
    this.rootLayout = rootView;
    this.imageView = avatar;
    this.primaryText = title;
    this.secondaryText = subtitle;
    this.tertiaryText = time;
    this.quaternaryText = match;
  }
}
