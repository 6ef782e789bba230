/*
 * Declares the typed handle for the details info row layout: an icon view, two text views, and
 * three bindable variables (title, value, icon) that feed them. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. The getters here only return the
 * stored variable. All static inflate and bind overloads resolve to ViewDataBinding with this
 * row's layout id, using the default binding component unless one is passed in.
 */
package io.github.obvilia.kitsune.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.R;

public abstract class ItemDetailsInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores what was last passed to setTitle, not what tvTitle currently shows. The view only
   * catches up when pending bindings run.
   */
  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected CharSequence mValue;

  @Bindable
  protected Drawable mIcon;

  protected ItemDetailsInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setTitle(@Nullable CharSequence Title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable CharSequence Value);

  @Nullable
  public CharSequence getValue() {
    return mValue;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemDetailsInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build, and the result is typed as this
    // class.
    return ViewDataBinding.<ItemDetailsInfoRowBinding>inflateInternal(inflater, R.layout.item_details_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsInfoRowBinding>inflateInternal(inflater, R.layout.item_details_info_row, null, false, component);
  }

  @NonNull
  public static ItemDetailsInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Same lookup as inflate but for a view already in the tree. The base result is cast to this
    // type by the row's layout id.
    return (ItemDetailsInfoRowBinding)bind(component, view, R.layout.item_details_info_row);
  }
}
