/*
 * Holds typed references to the views of the section_main_explore layout: a header, an arrow icon,
 * a nested loading binding, a RecyclerView and a title. inflate creates the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only if all
 * five are found. Otherwise bind throws NullPointerException naming the first id it could not
 * find.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

public final class SectionMainExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A nested binding for the included loading layout, not a plain view.
   */
  @NonNull
  public final LayoutResourceLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvTitle;

  private SectionMainExploreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView ivArrow, @NonNull LayoutResourceLoadingBinding layoutLoading,
      @NonNull RecyclerView rvMedia, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivArrow = ivArrow;
    this.layoutLoading = layoutLoading;
    this.rvMedia = rvMedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMainExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not tied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMainExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.section_main_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMainExploreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing
    // resource, skipping the return.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding so callers reach its children through
      // layoutLoading.
      LayoutResourceLoadingBinding binding_layoutLoading = LayoutResourceLoadingBinding.bind(layoutLoading);

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new SectionMainExploreBinding((LinearLayout) rootView, header, ivArrow,
          binding_layoutLoading, rvMedia, tvTitle);
    }
    // getResourceName returns the full package:type/name form, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
