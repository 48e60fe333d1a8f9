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

  public DetailScreenBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ConstraintLayout header,
      ConstraintLayout rowOne, ConstraintLayout rowThree,
      ConstraintLayout rowTwo, ConstraintLayout rowSix,
      NestedScrollView nestedScrollView, AppCompatTextView textView,
      AppCompatTextView title1, AppCompatTextView title3,
      AppCompatTextView title2, AppCompatTextView title6,
      AppCompatTextView textView1, AppCompatTextView value1,
      AppCompatTextView value3, AppCompatTextView value2,
      AppCompatTextView value6, MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  public static DetailScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_faq, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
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
      ConstraintLayout rowOne = rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqThree;
      ConstraintLayout rowThree = rootView.findViewById(id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqTwo;
      ConstraintLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaqFour;
      ConstraintLayout rowSix = rootView.findViewById(id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewFaq;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textViewFaqTitle;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionOne;
      AppCompatTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionThree;
      AppCompatTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionTwo;
      AppCompatTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.textViewFaqQuestionFour;
      AppCompatTextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.textViewFaqMessage;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerOne;
      AppCompatTextView value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerThree;
      AppCompatTextView value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerTwo;
      AppCompatTextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.textViewFaqAnswerFour;
      AppCompatTextView value6 = rootView.findViewById(id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.toolbarFaq;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DetailScreenBinding((CoordinatorLayout) rootView, appBarLayout, header, rowOne,
          rowThree, rowTwo, rowSix, nestedScrollView, textView, title1, title3, title2, title6,
          textView1, value1, value3, value2, value6, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
