/*
 * Binding for the stats section layout. It exposes no views by id, only the root and one bindable
 * media item. It is created by inflating section_details_stats or by binding a view inflated from
 * it.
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
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;

public abstract class SectionDetailsStatsBinding extends ViewDataBinding {
  /**
   * Protected so the concrete setData can write it.
   */
  @Bindable
  protected MediaAdapter mData;

  /**
   * No view arguments; the base class keeps only the root.
   */
  protected SectionDetailsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides what happens to the value.
   */
  public abstract void setData(@Nullable MediaAdapter data);

  @Nullable
  public MediaAdapter getData() {
    return mData;
  }

  @NonNull
  public static SectionDetailsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is set.
    return ViewDataBinding.<SectionDetailsStatsBinding>inflateInternal(inflater, R.layout.section_details_stats, root, attachToRoot, component);
  }

  @NonNull
  public static SectionDetailsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<SectionDetailsStatsBinding>inflateInternal(inflater, R.layout.section_details_stats, null, false, component);
  }

  @NonNull
  public static SectionDetailsStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the layout-id lookup to this type.
    return (SectionDetailsStatsBinding)bind(component, view, R.layout.section_details_stats);
  }
}
