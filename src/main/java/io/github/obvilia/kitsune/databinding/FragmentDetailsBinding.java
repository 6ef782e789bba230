/*
 * Typed handle on the details screen's layout. It holds one final field per view with an id, a
 * nested binding for an included info section, and two bindable values: a library entry and a
 * media item. The inflate and bind overloads create it, each passing the fragment_details layout
 * id to ViewDataBinding along with a given component or DataBindingUtil's default one. Both
 * setters are abstract, so storing a value and reacting to it belong to the concrete subclass.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCharacters;

  @NonNull
  public final Button btnEditLibraryEntry;

  @NonNull
  public final Button btnManageLibrary;

  @NonNull
  public final Button btnMediaUnits;

  @NonNull
  public final BarChart chartRatings;

  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutFranchise;

  @NonNull
  public final LinearLayout layoutRatings;

  @NonNull
  public final LinearLayout layoutStreamer;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvFranchise;

  @NonNull
  public final RecyclerView rvStreamer;

  /**
   * This is the binding of the included info section rather than a single view; that section's
   * views are reached through its own fields.
   */
  @NonNull
  public final SectionDetailsInfoBinding sectionDetailsInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LibraryEntryAdapter mLibraryEntry;

  /**
   * Same arrangement for the media item that getData returns.
   */
  @Bindable
  protected MediaAdapter mData;

  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btnCharacters, Button btnEditLibraryEntry, Button btnManageLibrary, Button btnMediaUnits, BarChart chartRatings, ChipGroup chipGroupCategories, CollapsingToolbarLayout collapsingToolbar, LinearLayout content, CoordinatorLayout coordinatorLayout, ImageView ivCover, ImageView ivThumbnail, LinearLayout layoutFranchise, LinearLayout layoutRatings, LinearLayout layoutStreamer, NestedScrollView nsvContent, LinearProgressIndicator progressIndicator, RecyclerView rvFranchise, RecyclerView rvStreamer, SectionDetailsInfoBinding sectionDetailsInfo, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCharacters = btnCharacters;
    this.btnEditLibraryEntry = btnEditLibraryEntry;
    this.btnManageLibrary = btnManageLibrary;
    this.btnMediaUnits = btnMediaUnits;
    this.chartRatings = chartRatings;
    this.chipGroupCategories = chipGroupCategories;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCover = ivCover;
    this.ivThumbnail = ivThumbnail;
    this.layoutFranchise = layoutFranchise;
    this.layoutRatings = layoutRatings;
    this.layoutStreamer = layoutStreamer;
    this.nsvContent = nsvContent;
    this.progressIndicator = progressIndicator;
    this.rvFranchise = rvFranchise;
    this.rvStreamer = rvStreamer;
    this.sectionDetailsInfo = sectionDetailsInfo;
    this.toolbar = toolbar;
  }

  /**
   * Declared here and implemented by the concrete binding, so callers can set the entry through
   * this type.
   */
  public abstract void setLibraryEntry(@Nullable LibraryEntryAdapter libraryEntry);

  @Nullable
  public LibraryEntryAdapter getLibraryEntry() {
    // Returns the field as it stands, which is null before any set.
    return mLibraryEntry;
  }

  public abstract void setData(@Nullable MediaAdapter data);

  @Nullable
  public MediaAdapter getData() {
    return mData;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_details into root, attaching only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout gets no parent's layout parameters and stays detached
    // until the caller adds its root.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    // For a root view already inflated from fragment_details, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and narrows the general ViewDataBinding result to this
    // type.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
