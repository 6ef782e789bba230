/*
 * Declares the typed handle for the library entry item layout. It has nine views (three buttons, a
 * card, a thumbnail, three text views and a progress indicator) and two bindable variables, entry
 * and data. Setting either variable goes through an abstract setter that a concrete subclass
 * implements. The getters only return the stored reference. The inflate and bind overloads all
 * hand this layout's id to ViewDataBinding, using the default binding component unless one is
 * passed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;

public abstract class ItemLibraryEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnWatchedAdd;

  @NonNull
  public final MaterialButton btnWatchedRemoved;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvNotSynced;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearProgressIndicator watchProgress;

  /**
   * Holds the last value given to setEntry. It is null until one is set, and the getter never
   * reads from the views.
   */
  @Bindable
  protected LibraryEntryAdapter mEntry;

  /**
   * Holds the last value given to setData and, like mEntry, starts as null.
   */
  @Bindable
  protected MediaAdapter mData;

  /**
   * Stores each view passed in its public field. _localFieldCount is handed to the base class,
   * which tracks that many observable fields.
   */
  protected ItemLibraryEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRating, MaterialButton btnWatchedAdd, MaterialButton btnWatchedRemoved,
      MaterialCardView cardView, ImageView ivThumbnail, TextView tvNotSynced, TextView tvStatus,
      TextView tvTitle, LinearProgressIndicator watchProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRating = btnRating;
    this.btnWatchedAdd = btnWatchedAdd;
    this.btnWatchedRemoved = btnWatchedRemoved;
    this.cardView = cardView;
    this.ivThumbnail = ivThumbnail;
    this.tvNotSynced = tvNotSynced;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.watchProgress = watchProgress;
  }

  public abstract void setEntry(@Nullable LibraryEntryAdapter Entry);

  @Nullable
  public LibraryEntryAdapter getEntry() {
    return mEntry;
  }

  public abstract void setData(@Nullable MediaAdapter Data);

  @Nullable
  public MediaAdapter getData() {
    return mData;
  }

  @NonNull
  public static ItemLibraryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to create. With attachToRoot true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemLibraryEntryBinding>inflateInternal(inflater, R.layout.item_library_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemLibraryEntryBinding>inflateInternal(inflater, R.layout.item_library_entry, null, false, component);
  }

  @NonNull
  public static ItemLibraryEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type by the library entry layout id.
    return (ItemLibraryEntryBinding)bind(component, view, R.layout.item_library_entry);
  }
}
