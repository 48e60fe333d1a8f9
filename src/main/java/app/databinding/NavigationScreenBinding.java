package app.databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationScreenBinding {
  public final BottomNavigationView bottomNavigation;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  public NavigationScreenBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavigation,
      FrameLayout container, MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
  }
}
