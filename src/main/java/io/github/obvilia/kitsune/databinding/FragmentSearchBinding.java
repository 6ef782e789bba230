/*
 * Holds typed references to the children of the fragment_search layout, whose root must be a
 * FrameLayout. inflate creates the view tree and hands it to bind, which looks up each required
 * child by id in a fixed order. The first child not found ends the lookup and raises a
 * NullPointerException naming that id. Two children are included layouts and are wrapped in their
 * own binding objects, so a caller reaches their views through layoutLoading and
 * layoutSearchProviderStatus.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.github.obvilia.kitsune.R;

/**
 * View binding for the {@code fragment_search} layout.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding for the included loading layout, built by that layout's own bind from the child found
   * under layout_loading.
   */
  @NonNull
  public final LayoutResourceLoadingBinding layoutLoading;

  @NonNull
  public final LayoutSearchProviderLoadingBinding layoutSearchProviderStatus;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout searchWrapper;

  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnFilter,
      @NonNull ImageButton btnSearch, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutResourceLoadingBinding layoutLoading,
      @NonNull LayoutSearchProviderLoadingBinding layoutSearchProviderStatus,
      @NonNull RecyclerView rvMedia, @NonNull SearchView searchView,
      @NonNull FrameLayout searchWrapper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutLoading = layoutLoading;
    this.layoutSearchProviderStatus = layoutSearchProviderStatus;
    this.rvMedia = rvMedia;
    this.searchView = searchView;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards; passing true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup and keeps the failing id when the block is left early, so the
    // error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw; reaching
    // the return means all nine children were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The included layout's root is passed to its own bind, which checks that layout's children
      // and can throw before the remaining ids here are tried.
      LayoutResourceLoadingBinding binding_layoutLoading = LayoutResourceLoadingBinding.bind(layoutLoading);

      id = R.id.layout_search_provider_status;
      View layoutSearchProviderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchProviderStatus == null) {
        break missingId;
      }
      LayoutSearchProviderLoadingBinding binding_layoutSearchProviderStatus = LayoutSearchProviderLoadingBinding.bind(layoutSearchProviderStatus);

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      FrameLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException.
      return new FragmentSearchBinding((FrameLayout) rootView, appBarLayout, btnFilter, btnSearch,
          coordinatorLayout, binding_layoutLoading, binding_layoutSearchProviderStatus, rvMedia,
          searchView, searchWrapper);
    }
    // Example: if btn_search is absent, id still holds R.id.btn_search, and the message ends with
    // that id's full resource name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
