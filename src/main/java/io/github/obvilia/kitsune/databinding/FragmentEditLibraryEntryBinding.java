/*
 * Holds typed references to the views of the library-entry edit layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and, if all are found, passes them with the root to the private constructor. The
 * first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException. The fields are final, so a binding describes exactly one inflated tree.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.ui.widget.CustomNumberSpinner;

public final class FragmentEditLibraryEntryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnRemoveEntry;

  @NonNull
  public final MaterialButton btnResetFinished;

  @NonNull
  public final MaterialButton btnResetStarted;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final MaterialCardView cardBottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout fieldFinished;

  @NonNull
  public final TextInputLayout fieldNotes;

  @NonNull
  public final TextInputLayout fieldRating;

  @NonNull
  public final TextInputLayout fieldStarted;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutVolumes;

  @NonNull
  public final TextInputLayout menuLibraryStatus;

  @NonNull
  public final TextInputLayout menuPrivacy;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three custom number spinners are required like every other field here; bind fails if any
   * of them is missing.
   */
  @NonNull
  public final CustomNumberSpinner spinnerProgress;

  @NonNull
  public final CustomNumberSpinner spinnerReconsume;

  @NonNull
  public final CustomNumberSpinner spinnerVolumes;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMediaInfo;

  @NonNull
  public final TextView tvReconsumeLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, either directly or through inflate; it stores the
   * references and does no checking of its own.
   */
  private FragmentEditLibraryEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnRemoveEntry,
      @NonNull MaterialButton btnResetFinished, @NonNull MaterialButton btnResetStarted,
      @NonNull Button btnSaveChanges, @NonNull MaterialCardView cardBottomBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputLayout fieldFinished,
      @NonNull TextInputLayout fieldNotes, @NonNull TextInputLayout fieldRating,
      @NonNull TextInputLayout fieldStarted, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout layoutBottomBar, @NonNull FrameLayout layoutLoading,
      @NonNull LinearLayout layoutVolumes, @NonNull TextInputLayout menuLibraryStatus,
      @NonNull TextInputLayout menuPrivacy, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomNumberSpinner spinnerProgress, @NonNull CustomNumberSpinner spinnerReconsume,
      @NonNull CustomNumberSpinner spinnerVolumes, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvMediaInfo, @NonNull TextView tvReconsumeLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRemoveEntry = btnRemoveEntry;
    this.btnResetFinished = btnResetFinished;
    this.btnResetStarted = btnResetStarted;
    this.btnSaveChanges = btnSaveChanges;
    this.cardBottomBar = cardBottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fieldFinished = fieldFinished;
    this.fieldNotes = fieldNotes;
    this.fieldRating = fieldRating;
    this.fieldStarted = fieldStarted;
    this.ivThumbnail = ivThumbnail;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutLoading = layoutLoading;
    this.layoutVolumes = layoutVolumes;
    this.menuLibraryStatus = menuLibraryStatus;
    this.menuPrivacy = menuPrivacy;
    this.nestedScrollView = nestedScrollView;
    this.spinnerProgress = spinnerProgress;
    this.spinnerReconsume = spinnerReconsume;
    this.spinnerVolumes = spinnerVolumes;
    this.toolbar = toolbar;
    this.tvMediaInfo = tvMediaInfo;
    this.tvReconsumeLabel = tvReconsumeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEditLibraryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters are applied and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLibraryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs, and attaching is then done by hand. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_library_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLibraryEntryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and jumps to the error path below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. The result is assigned to the declared type without a check, so a view of another
      // type fails with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_remove_entry;
      Button btnRemoveEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveEntry == null) {
        break missingId;
      }

      id = R.id.btn_reset_finished;
      MaterialButton btnResetFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFinished == null) {
        break missingId;
      }

      id = R.id.btn_reset_started;
      MaterialButton btnResetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnResetStarted == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.card_bottom_bar;
      MaterialCardView cardBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.field_finished;
      TextInputLayout fieldFinished = ViewBindings.findChildViewById(rootView, id);
      if (fieldFinished == null) {
        break missingId;
      }

      id = R.id.field_notes;
      TextInputLayout fieldNotes = ViewBindings.findChildViewById(rootView, id);
      if (fieldNotes == null) {
        break missingId;
      }

      id = R.id.field_rating;
      TextInputLayout fieldRating = ViewBindings.findChildViewById(rootView, id);
      if (fieldRating == null) {
        break missingId;
      }

      id = R.id.field_started;
      TextInputLayout fieldStarted = ViewBindings.findChildViewById(rootView, id);
      if (fieldStarted == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_volumes;
      LinearLayout layoutVolumes = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumes == null) {
        break missingId;
      }

      id = R.id.menu_library_status;
      TextInputLayout menuLibraryStatus = ViewBindings.findChildViewById(rootView, id);
      if (menuLibraryStatus == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      TextInputLayout menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spinner_progress;
      CustomNumberSpinner spinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProgress == null) {
        break missingId;
      }

      id = R.id.spinner_reconsume;
      CustomNumberSpinner spinnerReconsume = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReconsume == null) {
        break missingId;
      }

      id = R.id.spinner_volumes;
      CustomNumberSpinner spinnerVolumes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVolumes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_media_info;
      TextView tvMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaInfo == null) {
        break missingId;
      }

      id = R.id.tv_reconsume_label;
      TextView tvReconsumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReconsumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentEditLibraryEntryBinding((RelativeLayout) rootView, appBarLayout,
          btnRemoveEntry, btnResetFinished, btnResetStarted, btnSaveChanges, cardBottomBar,
          coordinatorLayout, fieldFinished, fieldNotes, fieldRating, fieldStarted, ivThumbnail,
          layoutBottomBar, layoutLoading, layoutVolumes, menuLibraryStatus, menuPrivacy,
          nestedScrollView, spinnerProgress, spinnerReconsume, spinnerVolumes, toolbar, tvMediaInfo,
          tvReconsumeLabel, tvTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form. For example, if the
    // tv_title lookup failed, the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
