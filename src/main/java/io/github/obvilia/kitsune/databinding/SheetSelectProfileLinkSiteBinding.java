/*
 * Holds typed references to the profile-link site picker sheet: a list container inside a
 * NestedScrollView and a progress bar, all under a LinearLayout root. inflate creates the layout
 * and passes it to bind. bind looks up each child by id and either returns the full holder or
 * throws, naming the missing id.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

public final class SheetSelectProfileLinkSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutListParent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar progressBarProfileLinkSites;

  private SheetSelectProfileLinkSiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutListParent, @NonNull NestedScrollView nsvContent,
      @NonNull ProgressBar progressBarProfileLinkSites) {
    this.rootView = rootView;
    this.layoutListParent = layoutListParent;
    this.nsvContent = nsvContent;
    this.progressBarProfileLinkSites = progressBarProfileLinkSites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSelectProfileLinkSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSelectProfileLinkSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but never attaches the view itself.
    // Attachment happens only through addView when attachToParent is true, and that call fails if
    // parent is null.
    View root = inflater.inflate(R.layout.sheet_select_profile_link_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSelectProfileLinkSiteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early leaves id on the first missing
    // view. The checks run in the order container, scroll view, progress bar.
    missingId: {
      id = R.id.layout_list_parent;
      LinearLayout layoutListParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListParent == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.progress_bar_profile_link_sites;
      ProgressBar progressBarProfileLinkSites = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfileLinkSites == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws. The container and scroll view are
      // found anywhere under the root, not only as direct children.
      return new SheetSelectProfileLinkSiteBinding((LinearLayout) rootView, layoutListParent,
          nsvContent, progressBarProfileLinkSites);
    }
    // The error names the missing view by its resource name, which ties a broken layout back to
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
