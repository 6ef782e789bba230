/*
 * Shows the title variable in the text view held in slot 1 and sets a tooltip on the remove-rating
 * button. setTitle stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under this object's lock.
 * It applies the tooltip only when 0x2 is set, and the title when either bit is set.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;

public class SheetLibraryRatingBindingImpl extends SheetLibraryRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed here; those views carry binding tags, which the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_rate, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SheetLibraryRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetLibraryRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons and the rating bar are read from their slots. 0 local fields are passed
        // because nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnRemoveRating.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full refresh, which covers both the tooltip and the title.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.title returns false. A non-String value makes the cast throw, while
        // null is accepted.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The field is stored before the dirty bit is set, so the scheduled pass shows this value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Reading and clearing together under the lock keeps a concurrent setTitle from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The tooltip text is constant, so it is applied only on a full refresh. A title change
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            io.github.obvilia.kitsune.util.ui.BindingAdapter.tooltip(this.btnRemoveRating, this.btnRemoveRating.getResources().getString(R.string.action_remove_rating));
        }
        // Example: after setTitle only, the flags are 0x1, so 0x1 & 0x3 is non-zero and the title
        // is written while the tooltip is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
