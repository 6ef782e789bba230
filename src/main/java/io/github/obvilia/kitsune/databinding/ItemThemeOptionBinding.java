package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_theme_option.xml</code>.
 */
public final class ItemThemeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final TextView tvName;

  /**
   * The three color swatches are plain Views, so only the View API is available on them.
   */
  @NonNull
  public final View viewPrimaryColor;

  @NonNull
  public final View viewSecondaryColor;

  @NonNull
  public final View viewSurfaceColor;

  private ItemThemeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardTheme, @NonNull TextView tvName,
      @NonNull View viewPrimaryColor, @NonNull View viewSecondaryColor,
      @NonNull View viewSurfaceColor) {
    this.rootView = rootView;
    this.cardTheme = cardTheme;
    this.tvName = tvName;
    this.viewPrimaryColor = viewPrimaryColor;
    this.viewSecondaryColor = viewSecondaryColor;
    this.viewSurfaceColor = viewSurfaceColor;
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
  public static ItemThemeOptionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemThemeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_theme_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemThemeOptionBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ItemThemeOptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names the view that was missing.
    int id;
    // Five required lookups run in order and break out at the first one missing.
    missingId: {
      id = R.id.card_theme;
      // Here the card is a child found by id, not the root.
      MaterialCardView cardTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardTheme == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // These three resource ids are camelCase, while the rest are snake_case. The field names
      // match either way.
      id = R.id.viewPrimaryColor;
      View viewPrimaryColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimaryColor == null) {
        break missingId;
      }

      id = R.id.viewSecondaryColor;
      View viewSecondaryColor = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondaryColor == null) {
        break missingId;
      }

      id = R.id.viewSurfaceColor;
      View viewSurfaceColor = ViewBindings.findChildViewById(rootView, id);
      if (viewSurfaceColor == null) {
        break missingId;
      }

      // This cast assumes the top element is a LinearLayout. Any other root throws
      // ClassCastException.
      return new ItemThemeOptionBinding((LinearLayout) rootView, cardTheme, tvName,
          viewPrimaryColor, viewSecondaryColor, viewSurfaceColor);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
