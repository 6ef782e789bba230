package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_media_mapping.xml</code>.
 */
public final class ItemMediaMappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The site's icon 
   */
  @NonNull
  public final ImageView ivSiteIcon;

  /**
   * The site's name 
   */
  @NonNull
  public final TextView tvSiteName;

  /**
   * The site's URL 
   */
  @NonNull
  public final TextView tvSiteUrl;

  private ItemMediaMappingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSiteIcon,
      @NonNull TextView tvSiteName, @NonNull TextView tvSiteUrl) {
    this.rootView = rootView;
    this.ivSiteIcon = ivSiteIcon;
    this.tvSiteName = tvSiteName;
    this.tvSiteUrl = tvSiteUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @return A binding for the newly created view hierarchy rooted by a {@link LinearLayout}
   */
  @NonNull
  public static ItemMediaMappingBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A binding for the newly created view hierarchy rooted by a {@link LinearLayout}
   */
  @NonNull
  public static ItemMediaMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent. The
    // manual addView afterwards keeps that root as the one handed to bind.
    View root = inflater.inflate(R.layout.item_media_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemMediaMappingBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ItemMediaMappingBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The lookups run in order and break out at the first missing child, so later ids are never
    // checked.
    missingId: {
      id = R.id.iv_site_icon;
      ImageView ivSiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteIcon == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_url;
      TextView tvSiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteUrl == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout. Any other root throws
      // ClassCastException.
      return new ItemMediaMappingBinding((LinearLayout) rootView, ivSiteIcon, tvSiteName,
          tvSiteUrl);
    }
    // The full resource name makes the message identify the missing view even when layouts share
    // id names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
