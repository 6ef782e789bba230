/*
 * Implements the description section binding on top of its abstract parent. The constructor maps
 * the layout's views into an array, stores them and calls invalidateAll so the first binding pass
 * fills everything. mDirtyFlags is a bit set guarded by synchronized(this): bit 0x1 marks a data
 * change and bit 0x2 a full refresh. setData and invalidateAll set bits and request a rebind;
 * executeBindings takes and clears the flags under the lock, then applies only the updates those
 * bits call for.
 */
package io.github.obvilia.kitsune.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

public class SectionDetailsDescriptionBindingImpl extends SectionDetailsDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only btn_expand_collapse is registered here, at slot 2; the constructor reads slot 0 as the
    // root LinearLayout and slot 1 as the description view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_expand_collapse, 2);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public SectionDetailsDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, covering slots 0 to 2 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SectionDetailsDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // below always returns false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (ExpandableTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ors: 0x2 alone still matches the 0x3 mask used for the text, and it
        // is the only bit that reruns the expand/collapse setup.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is recognised; any other id returns false and changes nothing.
    if (BR.data == variableId) {
      setData((MediaAdapter) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MediaAdapter Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets only 0x1, so a data change rewrites the description text but does not rerun the
      // button setup.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setData that arrives during this
      // pass sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MediaAdapter data = mData;
    String dataDescription = null;

    // Example: after setData(null) the flags are 0x1, 0x1 & 0x3 is nonzero, the null check skips
    // getDescription, and setText receives null.
    if ((dirtyFlags & 0x3L) != 0) {
          // read data.description
          if (data != null) {
              dataDescription = data.getDescription();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
    }
    // Only true after invalidateAll, such as the first pass from the constructor where the flags
    // are 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapter.setExpandCollapseButton(this.tvDescription, this.btnExpandCollapse);
    }
  }
}
