/*
 * Declares the info section's data-binding contract: a TableLayout plus an included row binding
 * for synonyms, and a bindable MediaAdapter named data. Subclasses implement setData to store the
 * value and schedule a rebind. Each static inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that hands the work to
 * ViewDataBinding with R.layout.section_details_info.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;

public abstract class SectionDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemDetailsInfoRowBinding synonymsRowLayout;

  @NonNull
  public final TableLayout tableLayout;

  @Bindable
  protected MediaAdapter mData;

  protected SectionDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDetailsInfoRowBinding synonymsRowLayout, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.synonymsRowLayout = synonymsRowLayout;
    this.tableLayout = tableLayout;
  }

  public abstract void setData(@Nullable MediaAdapter data);

  @Nullable
  public MediaAdapter getData() {
    return mData;
  }

  @NonNull
  public static SectionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the info section layout and returns it typed as this class, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SectionDetailsInfoBinding>inflateInternal(inflater, R.layout.section_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static SectionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<SectionDetailsInfoBinding>inflateInternal(inflater, R.layout.section_details_info, null, false, component);
  }

  @NonNull
  public static SectionDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the section_details_info layout, since that layout id is what the
    // binding is resolved against before the cast.
    return (SectionDetailsInfoBinding)bind(component, view, R.layout.section_details_info);
  }
}
