/*
 * Declares the view field and the bindable inputs for a list option row: an icon, title, subtitle
 * and click listener. Getters return the stored fields, while the setters are left to a subclass
 * that also refreshes the views. Every static inflate and bind overload ends in ViewDataBinding,
 * which creates the concrete binding for R.layout.item_list_option. It uses either the default
 * DataBindingComponent or one passed in.
 */
package io.github.obvilia.kitsune.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.util.ItemClickListener;

public abstract class ItemListOptionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  /**
   * These fields are written by the subclass setters and read by the getters below; each may be
   * null.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected ItemClickListener mListener;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; ivIcon is stored
   * after the superclass is set up.
   */
  protected ItemListOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListOptionBinding>inflateInternal(inflater, R.layout.item_list_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemListOptionBinding>inflateInternal(inflater, R.layout.item_list_option, null, false, component);
  }

  public static ItemListOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_list_option layout, since the result is cast to this type.
    return (ItemListOptionBinding)bind(component, view, R.layout.item_list_option);
  }
}
