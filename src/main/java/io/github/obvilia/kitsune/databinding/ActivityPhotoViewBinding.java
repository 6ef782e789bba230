/*
 * Gives typed access to the three views with ids in the photo-view layout. The binding is made
 * either by inflating that layout or by binding a view already inflated from it. Every overload
 * ends in ViewDataBinding and passes the layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.futured.hauler.HaulerView;
import com.google.android.material.appbar.MaterialToolbar;

import io.github.obvilia.kitsune.R;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final HaulerView haulerView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, HaulerView haulerView, ImageView ivPhoto, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haulerView = haulerView;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent that supplies layout parameters, and attachToRoot decides whether the
    // inflated tree is added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller has to place the root view itself.
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id yields a general ViewDataBinding, which the cast narrows to this
    // type.
    return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
  }
}
