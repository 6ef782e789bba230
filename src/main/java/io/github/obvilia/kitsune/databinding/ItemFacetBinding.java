/*
 * Binds the facet card layout to typed fields: a MaterialCardView root with a count text, a name
 * text and an icon image. The binding is built only once all three children are found by id. Both
 * inflate overloads funnel into bind.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.obvilia.kitsune.R;

public final class ItemFacetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView facetCount;

  @NonNull
  public final TextView facetName;

  @NonNull
  public final ImageView icon;

  private ItemFacetBinding(@NonNull MaterialCardView rootView, @NonNull TextView facetCount,
      @NonNull TextView facetName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.facetCount = facetCount;
    this.facetName = facetName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids are written in camelCase (facetCount, facetName, icon), and the fields carry
      // exactly the same names.
      id = R.id.facetCount;
      TextView facetCount = ViewBindings.findChildViewById(rootView, id);
      if (facetCount == null) {
        break missingId;
      }

      id = R.id.facetName;
      TextView facetName = ViewBindings.findChildViewById(rootView, id);
      if (facetName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded. The cast requires the root to be a
      // MaterialCardView.
      return new ItemFacetBinding((MaterialCardView) rootView, facetCount, facetName, icon);
    }
    // The break leaves id at the failing lookup. With facetName missing, the message names
    // facetName and icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
