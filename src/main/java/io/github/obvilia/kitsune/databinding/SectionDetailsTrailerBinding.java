/*
 * Declares the bindable video and cover URL variables for the section_details_trailer layout and
 * the static ways to create its binding. The abstract setters leave dirty tracking to the
 * subclass, while the getters read the protected fields that the subclass writes. Each inflate and
 * bind overload without a component fills in the default DataBindingComponent and ends in
 * inflateInternal or bind with this layout's resource id.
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

public abstract class SectionDetailsTrailerBinding extends ViewDataBinding {
  protected SectionDetailsTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected String mVideoUrl;

  public abstract void setVideoUrl(@Nullable String VideoUrl);

  @Nullable
  public String getVideoUrl() {
    return mVideoUrl;
  }

  @Bindable
  protected String mCoverUrl;

  public abstract void setCoverUrl(@Nullable String CoverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  @NonNull
  public static SectionDetailsTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component instead of asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through unchanged, so with attachToRoot false the
    // caller must add the root view itself.
    return ViewDataBinding.<SectionDetailsTrailerBinding>inflateInternal(inflater, R.layout.section_details_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static SectionDetailsTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailsTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<SectionDetailsTrailerBinding>inflateInternal(inflater, R.layout.section_details_trailer, null, false, component);
  }

  public static SectionDetailsTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionDetailsTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from section_details_trailer, casting the result to
    // this type.
    return (SectionDetailsTrailerBinding)bind(component, view, R.layout.section_details_trailer);
  }
}
