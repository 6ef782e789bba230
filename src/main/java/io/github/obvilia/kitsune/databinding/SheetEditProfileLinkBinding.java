/*
 * Gives typed access to the views of the sheet_edit_profile_link layout and holds one boolean
 * layout variable, isCreatingNew. The static inflate and bind methods go through ViewDataBinding
 * with DataBindingUtil's default component, and that returns the concrete binding. The concrete
 * binding receives each view through the constructor and implements setIsCreatingNew. The getter
 * here only reads the stored field.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.github.obvilia.kitsune.R;

public abstract class SheetEditProfileLinkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextInputEditText etUrl;

  @NonNull
  public final TextInputLayout fieldUrl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Backing value for isCreatingNew. It starts false, and the shown subclass writes it only in
   * setIsCreatingNew, which also schedules the views to be refreshed.
   */
  @Bindable
  protected boolean mIsCreatingNew;

  /**
   * The views arrive already located in the inflated hierarchy and are kept as final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SheetEditProfileLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, Button btnDelete, TextInputEditText etUrl,
      TextInputLayout fieldUrl, ImageView ivLogo, TextView tvSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.etUrl = etUrl;
    this.fieldUrl = fieldUrl;
    this.ivLogo = ivLogo;
    this.tvSiteName = tvSiteName;
  }

  public abstract void setIsCreatingNew(boolean isCreatingNew);

  /**
   * Returns the last stored value without running pending bindings, so the views can lag behind it
   * until the scheduled rebind happens.
   */
  public boolean getIsCreatingNew() {
    return mIsCreatingNew;
  }

  @NonNull
  public static SheetEditProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetEditProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for the new views.
    return ViewDataBinding.<SheetEditProfileLinkBinding>inflateInternal(inflater, R.layout.sheet_edit_profile_link, root, attachToRoot, component);
  }

  @NonNull
  public static SheetEditProfileLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetEditProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no parent to resolve its
    // layout params against.
    return ViewDataBinding.<SheetEditProfileLinkBinding>inflateInternal(inflater, R.layout.sheet_edit_profile_link, null, false, component);
  }

  public static SheetEditProfileLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetEditProfileLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout, matching it by the layout id.
    return (SheetEditProfileLinkBinding)bind(component, view, R.layout.sheet_edit_profile_link);
  }
}
