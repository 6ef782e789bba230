/*
 * Declares the typed holder for the media-unit details sheet: a thumbnail, a title text, a
 * description text and a bindable MediaUnitAdapter. The static inflate and bind helpers all reach
 * the sheet_media_unit_details layout through ViewDataBinding. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass supplies setAdapter and the view updates.
 */
package io.github.obvilia.kitsune.databinding;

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
import io.github.obvilia.kitsune.domain.model.ui.media.MediaUnitAdapter;

public abstract class SheetMediaUnitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setAdapter, which also schedules the views to refresh. Writing
   * the field directly does not redraw anything.
   */
  @Bindable
  protected MediaUnitAdapter mAdapter;

  protected SheetMediaUnitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * A null adapter is accepted and leaves the bound texts empty on the next pass.
   */
  public abstract void setAdapter(@Nullable MediaUnitAdapter adapter);

  @Nullable
  public MediaUnitAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static SheetMediaUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetMediaUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is cast to this type, so the layout
    // must map to this binding.
    return ViewDataBinding.<SheetMediaUnitDetailsBinding>inflateInternal(inflater, R.layout.sheet_media_unit_details, root, attachToRoot, component);
  }

  @NonNull
  public static SheetMediaUnitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetMediaUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetMediaUnitDetailsBinding>inflateInternal(inflater, R.layout.sheet_media_unit_details, null, false, component);
  }

  @NonNull
  public static SheetMediaUnitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetMediaUnitDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches to an already inflated view of this layout instead of inflating a new one.
    return (SheetMediaUnitDetailsBinding)bind(component, view, R.layout.sheet_media_unit_details);
  }
}
