/*
 * Typed handle on the profile screen's layout. It holds final fields for the views with ids, a
 * nested row binding and one bindable user. Instances come from the inflate and bind overloads,
 * all of which pass the fragment_profile layout id to ViewDataBinding with either a given
 * component or DataBindingUtil's default one. The user setter is abstract, so a concrete subclass
 * carries out the assignment.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.infrastructure.user.User;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ChipGroup chipGroupProfileLinks;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutFavoriteAnime;

  @NonNull
  public final LinearLayout layoutFavoriteCharacters;

  @NonNull
  public final LinearLayout layoutFavoriteManga;

  /**
   * Not a view but the binding of an included info-row layout; the row's views are fields of that
   * binding.
   */
  @NonNull
  public final ItemDetailsInfoRowBinding layoutWaifuRow;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvFavoriteAnime;

  @NonNull
  public final RecyclerView rvFavoriteCharacters;

  @NonNull
  public final RecyclerView rvFavoriteManga;

  @NonNull
  public final HorizontalScrollView scrollViewProfileLinks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutStats;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerStats;

  @Bindable
  protected User mUser;

  /**
   * Only stores the views it is handed; finding them in the tree is left to whoever constructs it.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btnLogin, ChipGroup chipGroupProfileLinks, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, ImageView ivCover, LinearLayout layoutFavoriteAnime, LinearLayout layoutFavoriteCharacters, LinearLayout layoutFavoriteManga, ItemDetailsInfoRowBinding layoutWaifuRow, NestedScrollView nsvContent, RecyclerView rvFavoriteAnime, RecyclerView rvFavoriteCharacters, RecyclerView rvFavoriteManga, HorizontalScrollView scrollViewProfileLinks, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayoutStats, MaterialToolbar toolbar, ViewPager2 viewPagerStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.chipGroupProfileLinks = chipGroupProfileLinks;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCover = ivCover;
    this.layoutFavoriteAnime = layoutFavoriteAnime;
    this.layoutFavoriteCharacters = layoutFavoriteCharacters;
    this.layoutFavoriteManga = layoutFavoriteManga;
    this.layoutWaifuRow = layoutWaifuRow;
    this.nsvContent = nsvContent;
    this.rvFavoriteAnime = rvFavoriteAnime;
    this.rvFavoriteCharacters = rvFavoriteCharacters;
    this.rvFavoriteManga = rvFavoriteManga;
    this.scrollViewProfileLinks = scrollViewProfileLinks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutStats = tabLayoutStats;
    this.toolbar = toolbar;
    this.viewPagerStats = viewPagerStats;
  }

  /**
   * Implemented by the concrete binding; null is accepted, per the annotation.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Null until a user has been set, since the field starts unset.
    return mUser;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an existing fragment_profile view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id, and the cast narrows it to this class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
