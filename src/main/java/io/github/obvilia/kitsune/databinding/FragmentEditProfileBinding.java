/*
 * Gathers the widgets of the R.layout.fragment_edit_profile layout into one object of public final
 * fields, so callers reach each view without their own lookups. Both inflate overloads build the
 * layout and hand its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind finds twenty-one child views by id and passes them, with the root, to the
 * private constructor. The first id that finds nothing aborts the whole bind with an exception
 * naming it, so no instance ever exists with a view absent.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.obvilia.kitsune.R;

/**
 * Instances come only from the static bind, because the constructor is private. The fields are
 * public and final, so callers read views directly and cannot swap them after binding.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; callers get it through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final MaterialCardView cardAvatar;

  @NonNull
  public final MaterialCardView cardCover;

  @NonNull
  public final SearchView characterSearchView;

  @NonNull
  public final Chip chipAddProfileLink;

  @NonNull
  public final ChipGroup chipGroupProfileLinks;

  @NonNull
  public final TextInputLayout fieldBio;

  @NonNull
  public final TextInputLayout fieldBirthday;

  @NonNull
  public final TextInputLayout fieldCustomGender;

  @NonNull
  public final TextInputLayout fieldLocation;

  @NonNull
  public final TextInputLayout fieldSearchWaifu;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverAddImage;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextInputLayout menuGender;

  @NonNull
  public final TextInputLayout menuWaifu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCharacterResults;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnUpdateProfile,
      @NonNull MaterialCardView cardAvatar, @NonNull MaterialCardView cardCover,
      @NonNull SearchView characterSearchView, @NonNull Chip chipAddProfileLink,
      @NonNull ChipGroup chipGroupProfileLinks, @NonNull TextInputLayout fieldBio,
      @NonNull TextInputLayout fieldBirthday, @NonNull TextInputLayout fieldCustomGender,
      @NonNull TextInputLayout fieldLocation, @NonNull TextInputLayout fieldSearchWaifu,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverAddImage, @NonNull FrameLayout layoutLoading,
      @NonNull TextInputLayout menuGender, @NonNull TextInputLayout menuWaifu,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCharacterResults,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpdateProfile = btnUpdateProfile;
    this.cardAvatar = cardAvatar;
    this.cardCover = cardCover;
    this.characterSearchView = characterSearchView;
    this.chipAddProfileLink = chipAddProfileLink;
    this.chipGroupProfileLinks = chipGroupProfileLinks;
    this.fieldBio = fieldBio;
    this.fieldBirthday = fieldBirthday;
    this.fieldCustomGender = fieldCustomGender;
    this.fieldLocation = fieldLocation;
    this.fieldSearchWaifu = fieldSearchWaifu;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivCoverAddImage = ivCoverAddImage;
    this.layoutLoading = layoutLoading;
    this.menuGender = menuGender;
    this.menuWaifu = menuWaifu;
    this.nestedScrollView = nestedScrollView;
    this.rvCharacterResults = rvCharacterResults;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to bind, already narrowed to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the layout root gets no
   * parent-supplied layout params and stays detached.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because with true the inflater would return
    // the parent rather than the layout root, and bind needs the root. Here parent only supplies
    // layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView and never matches rootView itself. The cast to each
   * variable's type happens at assignment, so a view that has the id but another class throws
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only one missing view is ever
    // reported; if card_cover and toolbar were both absent, id would still hold R.id.card_cover at
    // the break.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_update_profile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.card_avatar;
      MaterialCardView cardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.card_cover;
      MaterialCardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.character_search_view;
      SearchView characterSearchView = ViewBindings.findChildViewById(rootView, id);
      if (characterSearchView == null) {
        break missingId;
      }

      id = R.id.chip_add_profile_link;
      Chip chipAddProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (chipAddProfileLink == null) {
        break missingId;
      }

      id = R.id.chip_group_profile_links;
      ChipGroup chipGroupProfileLinks = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupProfileLinks == null) {
        break missingId;
      }

      id = R.id.field_bio;
      TextInputLayout fieldBio = ViewBindings.findChildViewById(rootView, id);
      if (fieldBio == null) {
        break missingId;
      }

      id = R.id.field_birthday;
      TextInputLayout fieldBirthday = ViewBindings.findChildViewById(rootView, id);
      if (fieldBirthday == null) {
        break missingId;
      }

      id = R.id.field_custom_gender;
      TextInputLayout fieldCustomGender = ViewBindings.findChildViewById(rootView, id);
      if (fieldCustomGender == null) {
        break missingId;
      }

      id = R.id.field_location;
      TextInputLayout fieldLocation = ViewBindings.findChildViewById(rootView, id);
      if (fieldLocation == null) {
        break missingId;
      }

      id = R.id.field_search_waifu;
      TextInputLayout fieldSearchWaifu = ViewBindings.findChildViewById(rootView, id);
      if (fieldSearchWaifu == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_add_image;
      ImageView ivCoverAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAddImage == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.menu_gender;
      TextInputLayout menuGender = ViewBindings.findChildViewById(rootView, id);
      if (menuGender == null) {
        break missingId;
      }

      id = R.id.menu_waifu;
      TextInputLayout menuWaifu = ViewBindings.findChildViewById(rootView, id);
      if (menuWaifu == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_character_results;
      RecyclerView rvCharacterResults = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacterResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root is cast to
      // CoordinatorLayout last, so a wrong root type surfaces only after every child was found.
      return new FragmentEditProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          btnUpdateProfile, cardAvatar, cardCover, characterSearchView, chipAddProfileLink,
          chipGroupProfileLinks, fieldBio, fieldBirthday, fieldCustomGender, fieldLocation,
          fieldSearchWaifu, ivAvatar, ivCover, ivCoverAddImage, layoutLoading, menuGender,
          menuWaifu, nestedScrollView, rvCharacterResults, toolbar);
    }
    // id holds the value assigned just before the failed lookup. getResourceName gives its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
