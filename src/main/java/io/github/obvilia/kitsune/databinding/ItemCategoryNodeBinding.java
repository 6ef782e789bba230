/*
 * Holds typed references to the six children of the item_category_node layout, whose root is a
 * LinearLayout: a checkbox, a divider, an expand icon, a control container and two text views.
 * inflate builds the view tree and passes it to bind, which finds each child by id in order and
 * throws a NullPointerException naming the first id that is absent.
 */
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;

import io.github.obvilia.kitsune.R;

/**
 * View binding for the {@code item_category_node} layout.
 */
public final class ItemCategoryNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvName;

  private ItemCategoryNodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull MaterialDivider divider,
      @NonNull ImageView ivExpand, @NonNull LinearLayout layoutControl,
      @NonNull TextView tvCounter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.ivExpand = ivExpand;
    this.layoutControl = layoutControl;
    this.tvCounter = tvCounter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; a true value needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_category_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryNodeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which is the missing one when the labeled block is left by
    // break.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout, so a
      // different root type raises ClassCastException.
      return new ItemCategoryNodeBinding((LinearLayout) rootView, checkbox, divider, ivExpand,
          layoutControl, tvCounter, tvName);
    }
    // Example: when tv_counter is missing, checkbox through layoutControl were found and the
    // message names the full resource name of tv_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
