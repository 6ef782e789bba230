/*
 * Gives typed access to the buttons, rating bar and rating text of the sheet_library_rating
 * layout, and holds a nullable String title variable. The static inflate and bind methods go
 * through ViewDataBinding with DataBindingUtil's default component to get the concrete binding.
 * The concrete binding receives the views through the constructor and implements setTitle.
 * getTitle only returns the stored field.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.github.obvilia.kitsune.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class SheetLibraryRatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnRemoveRating;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvRating;

  /**
   * Backing value for title. It may be null, and the shown subclass writes it only in setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Keeps the already located views as final fields and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected SheetLibraryRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnRate, MaterialButton btnRemoveRating,
      MaterialRatingBar ratingBar, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
    this.btnRemoveRating = btnRemoveRating;
    this.ratingBar = ratingBar;
    this.tvRating = tvRating;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value set, even if the rebind that shows it on screen has not run yet.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SheetLibraryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLibraryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rating layout under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<SheetLibraryRatingBinding>inflateInternal(inflater, R.layout.sheet_library_rating, root, attachToRoot, component);
  }

  @NonNull
  public static SheetLibraryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLibraryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached.
    return ViewDataBinding.<SheetLibraryRatingBinding>inflateInternal(inflater, R.layout.sheet_library_rating, null, false, component);
  }

  public static SheetLibraryRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetLibraryRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from the rating layout, matching it by layout
    // id.
    return (SheetLibraryRatingBinding)bind(component, view, R.layout.sheet_library_rating);
  }
}
