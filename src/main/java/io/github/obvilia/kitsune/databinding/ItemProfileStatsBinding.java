package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_profile_stats.xml</code>.
 */
public final class ItemProfileStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The pie chart of the media categories 
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Unlike the others, this view has no description in the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * TextView to display if there is no category data 
   */
  @NonNull
  public final TextView tvCategoriesNoData;

  /**
   * The number of media entries that were completed 
   */
  @NonNull
  public final TextView tvCompleted;

  /**
   * The time spent to consume their media. 
   */
  @NonNull
  public final TextView tvTimeSpent;

  /**
   * The total time spent to consume all their media. 
   */
  @NonNull
  public final TextView tvTimeSpentTotal;

  private ItemProfileStatsBinding(@NonNull FrameLayout rootView, @NonNull PieChart pieChart,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCategoriesNoData,
      @NonNull TextView tvCompleted, @NonNull TextView tvTimeSpent,
      @NonNull TextView tvTimeSpentTotal) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.tvCategoriesNoData = tvCategoriesNoData;
    this.tvCompleted = tvCompleted;
    this.tvTimeSpent = tvTimeSpent;
    this.tvTimeSpentTotal = tvTimeSpentTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @return A binding for the newly created view hierarchy rooted by a {@link FrameLayout}
   */
  @NonNull
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @param parent
   *     Optional view to be the parent of the generated
   *     hierarchy (if {@code attachToParent} is true), or else simply an object
   *     that provides a set of LayoutParams values for
   *     the root of the returned hierarchy
   * @param attachToParent
   *     Whether the inflated hierarchy should be attached to
   *     the parent parameter. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   * @return A binding for the newly created view hierarchy rooted by a {@link FrameLayout}
   */
  @NonNull
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemProfileStatsBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ItemProfileStatsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names the view that was missing.
    int id;
    // Six required lookups run in order and break out at the first one missing.
    missingId: {
      id = R.id.pie_chart;
      // The lookup's result is typed by this variable. A view with this id that is not a PieChart
      // throws ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The same id name is used in the loading layout. This lookup searches only under this root.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_categories_no_data;
      TextView tvCategoriesNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesNoData == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_time_spent;
      TextView tvTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpent == null) {
        break missingId;
      }

      id = R.id.tv_time_spent_total;
      TextView tvTimeSpentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpentTotal == null) {
        break missingId;
      }

      // This cast assumes the top element is a FrameLayout. Any other root throws
      // ClassCastException.
      return new ItemProfileStatsBinding((FrameLayout) rootView, pieChart, progressBar,
          tvCategoriesNoData, tvCompleted, tvTimeSpent, tvTimeSpentTotal);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
