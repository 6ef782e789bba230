/*
 * Holds two layout variables for the sheet_manage_library layout, a title String and a
 * ManageLibraryBottomSheet instance, and exposes no view fields. A concrete subclass must
 * implement both setters. The getters only return the stored fields. The static inflate and bind
 * methods go through ViewDataBinding with DataBindingUtil's default component.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet;

public abstract class SheetManageLibraryBinding extends ViewDataBinding {
  /**
   * Title shown by the layout. It may be null, and it changes only through a subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Sheet object handed to the layout as a variable. It may be null, and getInstance returns it as
   * last set.
   */
  @Bindable
  protected ManageLibraryBottomSheet mInstance;

  /**
   * Takes no view arguments because this binding keeps no view references of its own.
   */
  protected SheetManageLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setInstance(@Nullable ManageLibraryBottomSheet instance);

  @Nullable
  public ManageLibraryBottomSheet getInstance() {
    return mInstance;
  }

  @NonNull
  public static SheetManageLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetManageLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sheet_manage_library under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<SheetManageLibraryBinding>inflateInternal(inflater, R.layout.sheet_manage_library, root, attachToRoot, component);
  }

  @NonNull
  public static SheetManageLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetManageLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<SheetManageLibraryBinding>inflateInternal(inflater, R.layout.sheet_manage_library, null, false, component);
  }

  public static SheetManageLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetManageLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from sheet_manage_library, matching it by layout id.
    return (SheetManageLibraryBinding)bind(component, view, R.layout.sheet_manage_library);
  }
}
