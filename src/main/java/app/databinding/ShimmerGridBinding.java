package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShimmerGridBinding {
  public final ConstraintLayout rootLayout;

  public final FloatingActionButton fab;

  public final AppCompatTextView emptyText;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerGridBinding(ConstraintLayout rootView,
      FloatingActionButton fab, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView empty) {
    this.rootLayout = rootView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = empty;
  }
}
