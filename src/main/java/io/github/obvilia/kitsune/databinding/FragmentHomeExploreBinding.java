/*
 * Binds R.layout.fragment_home_explore, whose LinearLayout root holds five section views, each
 * wrapped by SectionMainExploreBinding, so one object exposes five separate section bindings.
 * inflate builds the layout and passes its root to bind. bind finds each section by its own id and
 * wraps it, and only when all five succeed does it call the private constructor. A missing section
 * aborts with an exception naming its id.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

public final class FragmentHomeExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields share one binding type, but each wraps a different section view found by a
   * different id, so the five are independent of one another.
   */
  @NonNull
  public final SectionMainExploreBinding sectionHighestRated;

  @NonNull
  public final SectionMainExploreBinding sectionMostPopular;

  @NonNull
  public final SectionMainExploreBinding sectionTopAiring;

  @NonNull
  public final SectionMainExploreBinding sectionTopUpcoming;

  @NonNull
  public final SectionMainExploreBinding sectionTrending;

  private FragmentHomeExploreBinding(@NonNull LinearLayout rootView,
      @NonNull SectionMainExploreBinding sectionHighestRated,
      @NonNull SectionMainExploreBinding sectionMostPopular,
      @NonNull SectionMainExploreBinding sectionTopAiring,
      @NonNull SectionMainExploreBinding sectionTopUpcoming,
      @NonNull SectionMainExploreBinding sectionTrending) {
    this.rootView = rootView;
    this.sectionHighestRated = sectionHighestRated;
    this.sectionMostPopular = sectionMostPopular;
    this.sectionTopAiring = sectionTopAiring;
    this.sectionTopUpcoming = sectionTopUpcoming;
    this.sectionTrending = sectionTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the layout root, which must be a LinearLayout for
    // the cast in bind; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeExploreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Sections are found and wrapped one at a time in this order. If section_top_airing is
    // missing, the first two are already wrapped but get discarded, and the message names
    // section_top_airing.
    missingId: {
      id = R.id.section_highest_rated;
      View sectionHighestRated = ViewBindings.findChildViewById(rootView, id);
      if (sectionHighestRated == null) {
        break missingId;
      }
      SectionMainExploreBinding binding_sectionHighestRated = SectionMainExploreBinding.bind(sectionHighestRated);

      id = R.id.section_most_popular;
      View sectionMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (sectionMostPopular == null) {
        break missingId;
      }
      SectionMainExploreBinding binding_sectionMostPopular = SectionMainExploreBinding.bind(sectionMostPopular);

      id = R.id.section_top_airing;
      View sectionTopAiring = ViewBindings.findChildViewById(rootView, id);
      if (sectionTopAiring == null) {
        break missingId;
      }
      SectionMainExploreBinding binding_sectionTopAiring = SectionMainExploreBinding.bind(sectionTopAiring);

      id = R.id.section_top_upcoming;
      View sectionTopUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (sectionTopUpcoming == null) {
        break missingId;
      }
      SectionMainExploreBinding binding_sectionTopUpcoming = SectionMainExploreBinding.bind(sectionTopUpcoming);

      id = R.id.section_trending;
      View sectionTrending = ViewBindings.findChildViewById(rootView, id);
      if (sectionTrending == null) {
        break missingId;
      }
      SectionMainExploreBinding binding_sectionTrending = SectionMainExploreBinding.bind(sectionTrending);

      // The LinearLayout cast runs only after all five sections are found, so a missing section is
      // reported ahead of a wrong root type.
      return new FragmentHomeExploreBinding((LinearLayout) rootView, binding_sectionHighestRated,
          binding_sectionMostPopular, binding_sectionTopAiring, binding_sectionTopUpcoming,
          binding_sectionTrending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
