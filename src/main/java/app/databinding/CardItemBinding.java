/*
 * Holds the root layout and the title, description and date text views of one card. The
 * constructor only stores the views it is given, so the caller must look them up first.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {
  public final AppCompatTextView textViewNotesListDate;

  public final AppCompatTextView textViewNotesListTitle;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView textViewNotesListDescription;

  public CardItemBinding(ConstraintLayout rootView,
      AppCompatTextView textViewNotesListDate, AppCompatTextView textViewNotesListDescription,
      AppCompatTextView textViewNotesListTitle) {
    this.rootLayout = rootView;
    this.textViewNotesListDate = textViewNotesListDate;
    this.textViewNotesListDescription = textViewNotesListDescription;
    this.textViewNotesListTitle = textViewNotesListTitle;
  }

  /**
   * Returns the layout passed in as rootView.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
