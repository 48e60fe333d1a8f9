/*
 * Inflates the main screen layout and confirms that its app bar, bottom navigation, container
 * frame and toolbar exist, throwing a NullPointerException that names the first absent id. The
 * binding keeps only the root, the bottom navigation and the toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalbevex.myvault.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationScreenBinding {
  public final BottomNavigationView bottomNavigationView;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  /**
   * The appBarLayout and container arguments are checked by inflate but not stored, so no field
   * reaches the container frame.
   */
  public NavigationScreenBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavigation,
      FrameLayout container, MaterialToolbar toolbar) {
    this.coordinatorLayout = rootView;
    this.bottomNavigationView = bottomNavigation;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  public static NavigationScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // A null lookup breaks out of this block past the return, so the throw below runs with id set
    // to the missing view.
    missingId: {
      id = R.id.appBarLayoutMain;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameLayoutContainer;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout; any other class fails with
      // ClassCastException.
      return new NavigationScreenBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomNavigation, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
