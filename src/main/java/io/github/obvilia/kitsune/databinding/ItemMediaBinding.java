/*
 * Declares the view fields and two bindable inputs for a media item: a MediaAdapter and the
 * overlay tag text. The views are a MediaItemCard, a FrameLayout content wrapper, a thumbnail, and
 * two MaterialTextViews for the overlay tag and the title. Getters return the stored inputs, and
 * the setters are left to a subclass that also updates the views. Every inflate and bind overload
 * resolves through ViewDataBinding for R.layout.item_media, using the default DataBindingComponent
 * unless one is passed.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;
import io.github.obvilia.kitsune.ui.widget.MediaItemCard;

public abstract class ItemMediaBinding extends ViewDataBinding {

  @NonNull
  public final MediaItemCard cardMedia;

  @NonNull
  public final FrameLayout contentWrapper;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MaterialTextView tvOverlayTag;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Written by the subclass setters and read by getData and getOverlayTagText; both may be null.
   */
  @Bindable
  protected MediaAdapter mData;

  @Bindable
  protected String mOverlayTagText;

  /**
   * The superclass constructor runs first, then each view handed over by the subclass is stored in
   * its final field.
   */
  protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaItemCard cardMedia, FrameLayout contentWrapper, ImageView ivThumbnail,
      MaterialTextView tvOverlayTag, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMedia = cardMedia;
    this.contentWrapper = contentWrapper;
    this.ivThumbnail = ivThumbnail;
    this.tvOverlayTag = tvOverlayTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MediaAdapter data);

  @Nullable
  public MediaAdapter getData() {
    return mData;
  }

  public abstract void setOverlayTagText(@Nullable String overlayTagText);

  @Nullable
  public String getOverlayTagText() {
    return mOverlayTagText;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root may also supply its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
  }

  public static ItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_media layout, since the result is cast to this type.
    return (ItemMediaBinding)bind(component, view, R.layout.item_media);
  }
}
