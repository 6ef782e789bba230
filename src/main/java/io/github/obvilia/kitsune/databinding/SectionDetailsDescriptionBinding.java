/*
 * Declares the description section's data-binding contract: an expand/collapse button, an
 * expandable description text and a bindable MediaAdapter named data. Subclasses implement
 * setData, which stores the value and schedules a rebind. Each static inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a matching deprecated
 * overload, which hands the work to ViewDataBinding with R.layout.section_details_description.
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

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;

import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;

public abstract class SectionDetailsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExpandCollapse;

  @NonNull
  public final ExpandableTextView tvDescription;

  @Bindable
  protected MediaAdapter mData;

  protected SectionDetailsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnExpandCollapse, ExpandableTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpandCollapse = btnExpandCollapse;
    this.tvDescription = tvDescription;
  }

  public abstract void setData(@Nullable MediaAdapter data);

  @Nullable
  public MediaAdapter getData() {
    return mData;
  }

  @NonNull
  public static SectionDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the section layout and returns the binding typed as this class,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<SectionDetailsDescriptionBinding>inflateInternal(inflater, R.layout.section_details_description, root, attachToRoot, component);
  }

  @NonNull
  public static SectionDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<SectionDetailsDescriptionBinding>inflateInternal(inflater, R.layout.section_details_description, null, false, component);
  }

  @NonNull
  public static SectionDetailsDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the section_details_description layout, since that layout id is what
    // the binding is resolved against before the cast.
    return (SectionDetailsDescriptionBinding)bind(component, view, R.layout.section_details_description);
  }
}
