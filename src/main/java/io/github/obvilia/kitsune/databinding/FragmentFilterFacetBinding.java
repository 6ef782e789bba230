/*
 * Gathers the views of R.layout.fragment_filter_facet into one object of public final fields:
 * plain widgets, the root a second time, and a nested binding for an included status layout.
 * inflate builds the layout and hands its root to bind, which can also be called on a root
 * inflated elsewhere. bind finds twenty-four views by id, wraps the included one through
 * LayoutSearchProviderLoadingBinding.bind, and only then calls the private constructor. The first
 * id that finds nothing aborts with an exception naming it, so no instance is made with a view
 * missing.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.ui.widget.ExpandableLayout;

/**
 * Built only by bind; besides plain views it holds the root a second time and a nested binding, so
 * not every field comes from a direct lookup.
 */
public final class FragmentFilterFacetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnExpandStreamers;

  @NonNull
  public final MaterialButton btnExpandSubtype;

  @NonNull
  public final MaterialCardView cardCategories;

  /**
   * Same object as rootView, not a separate child: bind fills it by casting the root, since
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A binding object rather than a View; the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutSearchProviderLoadingBinding layoutSearchProviderStatus;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvAgeRating;

  @NonNull
  public final RecyclerView rvKind;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvStreamers;

  @NonNull
  public final RecyclerView rvSubtype;

  @NonNull
  public final RangeSlider sliderAvgRating;

  @NonNull
  public final RangeSlider sliderYear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAgeRating;

  @NonNull
  public final TextView tvAvgRatingValue;

  @NonNull
  public final TextView tvCategoriesCounter;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvStreamers;

  @NonNull
  public final TextView tvSubtype;

  @NonNull
  public final TextView tvYearValue;

  @NonNull
  public final ExpandableLayout wrapperStreamers;

  @NonNull
  public final ExpandableLayout wrapperSubtype;

  /**
   * Only assigns; bind has already ensured every argument is non-null.
   */
  private FragmentFilterFacetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnExpandStreamers,
      @NonNull MaterialButton btnExpandSubtype, @NonNull MaterialCardView cardCategories,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutSearchProviderLoadingBinding layoutSearchProviderStatus,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvAgeRating,
      @NonNull RecyclerView rvKind, @NonNull RecyclerView rvSeason,
      @NonNull RecyclerView rvStreamers, @NonNull RecyclerView rvSubtype,
      @NonNull RangeSlider sliderAvgRating, @NonNull RangeSlider sliderYear,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAgeRating,
      @NonNull TextView tvAvgRatingValue, @NonNull TextView tvCategoriesCounter,
      @NonNull TextView tvKind, @NonNull TextView tvSeason, @NonNull TextView tvStreamers,
      @NonNull TextView tvSubtype, @NonNull TextView tvYearValue,
      @NonNull ExpandableLayout wrapperStreamers, @NonNull ExpandableLayout wrapperSubtype) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnExpandStreamers = btnExpandStreamers;
    this.btnExpandSubtype = btnExpandSubtype;
    this.cardCategories = cardCategories;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutSearchProviderStatus = layoutSearchProviderStatus;
    this.nsvContent = nsvContent;
    this.rvAgeRating = rvAgeRating;
    this.rvKind = rvKind;
    this.rvSeason = rvSeason;
    this.rvStreamers = rvStreamers;
    this.rvSubtype = rvSubtype;
    this.sliderAvgRating = sliderAvgRating;
    this.sliderYear = sliderYear;
    this.toolbar = toolbar;
    this.tvAgeRating = tvAgeRating;
    this.tvAvgRatingValue = tvAvgRatingValue;
    this.tvCategoriesCounter = tvCategoriesCounter;
    this.tvKind = tvKind;
    this.tvSeason = tvSeason;
    this.tvStreamers = tvStreamers;
    this.tvSubtype = tvSubtype;
    this.tvYearValue = tvYearValue;
    this.wrapperStreamers = wrapperStreamers;
    this.wrapperSubtype = wrapperSubtype;
  }

  /**
   * Returns the same object as the coordinatorLayout field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the layout root's own layout params from the XML
   * are not kept.
   */
  @NonNull
  public static FragmentFilterFacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterFacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind needs; with
    // true it would return parent. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_filter_facet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants only. The cast to the variable's type happens at
   * assignment, so an id on a view of another class throws ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public static FragmentFilterFacetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in this order and stop at the first null; if rv_kind and tv_season were both
    // absent, the message would name only rv_kind.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_expand_streamers;
      Button btnExpandStreamers = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandStreamers == null) {
        break missingId;
      }

      id = R.id.btn_expand_subtype;
      MaterialButton btnExpandSubtype = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandSubtype == null) {
        break missingId;
      }

      id = R.id.card_categories;
      MaterialCardView cardCategories = ViewBindings.findChildViewById(rootView, id);
      if (cardCategories == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. This cast throws ClassCastException if the root
      // is another type, before any later id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layout_search_provider_status;
      // Found as a plain View because the included layout is wrapped as a whole next; a null here
      // reports layout_search_provider_status, not a view inside it.
      View layoutSearchProviderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchProviderStatus == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here and ends this bind before the
      // remaining lookups.
      LayoutSearchProviderLoadingBinding binding_layoutSearchProviderStatus = LayoutSearchProviderLoadingBinding.bind(layoutSearchProviderStatus);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_age_rating;
      RecyclerView rvAgeRating = ViewBindings.findChildViewById(rootView, id);
      if (rvAgeRating == null) {
        break missingId;
      }

      id = R.id.rv_kind;
      RecyclerView rvKind = ViewBindings.findChildViewById(rootView, id);
      if (rvKind == null) {
        break missingId;
      }

      id = R.id.rv_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.rv_streamers;
      RecyclerView rvStreamers = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamers == null) {
        break missingId;
      }

      id = R.id.rv_subtype;
      RecyclerView rvSubtype = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtype == null) {
        break missingId;
      }

      id = R.id.slider_avg_rating;
      RangeSlider sliderAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (sliderAvgRating == null) {
        break missingId;
      }

      id = R.id.slider_year;
      RangeSlider sliderYear = ViewBindings.findChildViewById(rootView, id);
      if (sliderYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age_rating;
      TextView tvAgeRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRating == null) {
        break missingId;
      }

      id = R.id.tv_avg_rating_value;
      TextView tvAvgRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRatingValue == null) {
        break missingId;
      }

      id = R.id.tv_categories_counter;
      TextView tvCategoriesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesCounter == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_streamers;
      TextView tvStreamers = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamers == null) {
        break missingId;
      }

      id = R.id.tv_subtype;
      TextView tvSubtype = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtype == null) {
        break missingId;
      }

      id = R.id.tv_year_value;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      id = R.id.wrapper_streamers;
      ExpandableLayout wrapperStreamers = ViewBindings.findChildViewById(rootView, id);
      if (wrapperStreamers == null) {
        break missingId;
      }

      id = R.id.wrapper_subtype;
      ExpandableLayout wrapperSubtype = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSubtype == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups and the nested bind succeeded. The root is cast
      // again here, yielding the same object passed as coordinatorLayout.
      return new FragmentFilterFacetBinding((CoordinatorLayout) rootView, appBarLayout,
          btnExpandStreamers, btnExpandSubtype, cardCategories, coordinatorLayout,
          binding_layoutSearchProviderStatus, nsvContent, rvAgeRating, rvKind, rvSeason, rvStreamers,
          rvSubtype, sliderAvgRating, sliderYear, toolbar, tvAgeRating, tvAvgRatingValue,
          tvCategoriesCounter, tvKind, tvSeason, tvStreamers, tvSubtype, tvYearValue,
          wrapperStreamers, wrapperSubtype);
    }
    // id still holds the last value assigned, the one whose lookup failed. getResourceName turns
    // it into a full resource name, and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
