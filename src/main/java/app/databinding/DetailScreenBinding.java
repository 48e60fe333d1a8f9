/*
 * Inflates the FAQ screen layout and checks that each of its eighteen required child views exists.
 * It stops at the first absent view with a NullPointerException that names its id. The lookups run
 * in a fixed order inside one labeled block. On success it returns a binding that keeps only the
 * root and the toolbar; the other views are found only to confirm they are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.dalbevex.myvault.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class DetailScreenBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  /**
   * Every argument except rootView and toolbar is discarded. They exist so the call in inflate
   * passes each verified view, and passing null for them has no effect.
   */
  public DetailScreenBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ConstraintLayout header,
      ConstraintLayout constraintLayoutFaqOne, ConstraintLayout constraintLayoutFaqThree,
      ConstraintLayout constraintLayoutFaqTwo, ConstraintLayout constraintLayoutFaqFour,
      NestedScrollView nestedScrollView, AppCompatTextView textViewFaqTitle,
      AppCompatTextView textViewFaqQuestionOne, AppCompatTextView textViewFaqQuestionThree,
      AppCompatTextView textViewFaqQuestionTwo, AppCompatTextView textViewFaqQuestionFour,
      AppCompatTextView textViewFaqMessage, AppCompatTextView textViewFaqAnswerOne,
      AppCompatTextView textViewFaqAnswerThree, AppCompatTextView textViewFaqAnswerTwo,
      AppCompatTextView textViewFaqAnswerFour, MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  /**
   * The layout is inflated with no parent and is not attached, so the returned root stands alone
   * and the caller must attach it.
   */
  public static DetailScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_faq, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block and skips the return below. Control reaches the
    // throw only when some view is absent, and id then holds that view's id.
    missingId: {
      // Lookup order decides which id is reported when several are missing: only the first absent
      // one in this sequence is named.
      id = R.id.appBarLayoutFaq;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqHeader;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqOne;
      ConstraintLayout constraintLayoutFaqOne = rootView.findViewById(id);
      if (constraintLayoutFaqOne == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqThree;
      ConstraintLayout constraintLayoutFaqThree = rootView.findViewById(id);
      if (constraintLayoutFaqThree == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqTwo;
      ConstraintLayout constraintLayoutFaqTwo = rootView.findViewById(id);
      if (constraintLayoutFaqTwo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqFour;
      ConstraintLayout constraintLayoutFaqFour = rootView.findViewById(id);
      if (constraintLayoutFaqFour == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewFaq;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textViewFaqTitle;
      // findViewById assigns through a generic type, so a view with this id but a different class
      // fails with ClassCastException rather than at the null check.
      AppCompatTextView textViewFaqTitle = rootView.findViewById(id);
      if (textViewFaqTitle == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionOne;
      AppCompatTextView textViewFaqQuestionOne = rootView.findViewById(id);
      if (textViewFaqQuestionOne == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionThree;
      AppCompatTextView textViewFaqQuestionThree = rootView.findViewById(id);
      if (textViewFaqQuestionThree == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionTwo;
      AppCompatTextView textViewFaqQuestionTwo = rootView.findViewById(id);
      if (textViewFaqQuestionTwo == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionFour;
      AppCompatTextView textViewFaqQuestionFour = rootView.findViewById(id);
      if (textViewFaqQuestionFour == null) {
        break missingId;
      }

      id = R.id.textViewFaqMessage;
      AppCompatTextView textViewFaqMessage = rootView.findViewById(id);
      if (textViewFaqMessage == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerOne;
      AppCompatTextView textViewFaqAnswerOne = rootView.findViewById(id);
      if (textViewFaqAnswerOne == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerThree;
      AppCompatTextView textViewFaqAnswerThree = rootView.findViewById(id);
      if (textViewFaqAnswerThree == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerTwo;
      AppCompatTextView textViewFaqAnswerTwo = rootView.findViewById(id);
      if (textViewFaqAnswerTwo == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerFour;
      AppCompatTextView textViewFaqAnswerFour = rootView.findViewById(id);
      if (textViewFaqAnswerFour == null) {
        break missingId;
      }

      // The toolbar is the last check, so it is reported only when every earlier view was found.
      id = R.id.toolbarFaq;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new DetailScreenBinding((CoordinatorLayout) rootView, appBarLayout, header, constraintLayoutFaqOne,
          constraintLayoutFaqThree, constraintLayoutFaqTwo, constraintLayoutFaqFour, nestedScrollView, textViewFaqTitle, textViewFaqQuestionOne, textViewFaqQuestionThree, textViewFaqQuestionTwo, textViewFaqQuestionFour,
          textViewFaqMessage, textViewFaqAnswerOne, textViewFaqAnswerThree, textViewFaqAnswerTwo, textViewFaqAnswerFour, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar would be
    // reported with a name ending in id/toolbarFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
