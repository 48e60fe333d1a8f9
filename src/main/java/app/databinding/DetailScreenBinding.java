package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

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
}
