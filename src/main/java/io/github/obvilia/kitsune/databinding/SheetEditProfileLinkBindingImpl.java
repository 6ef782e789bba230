/*
 * Turns the isCreatingNew variable into the sheet title, the confirm button label and the delete
 * button's visibility. setIsCreatingNew stores the value, sets bit 0x1 in mDirtyFlags and requests
 * a rebind. invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and
 * clears the flags under this object's lock. If either bit was set, it reads the strings from
 * resources and writes all three views. Every read and write of mDirtyFlags is guarded by the same
 * lock.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;

public class SheetEditProfileLinkBindingImpl extends SheetEditProfileLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the array that mapBindings fills. Slots 0 to 3 are not
        // listed; those views carry binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_site_name, 5);
        sViewsWithIds.put(R.id.field_url, 6);
        sViewsWithIds.put(R.id.et_url, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SheetEditProfileLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetEditProfileLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class by slot. It passes 0 local fields because nothing
        // observable is watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so bind can find it later. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 on its own already makes
                // executeBindings refresh every view through its 0x3 mask test.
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

    /**
     * Handles only BR.isCreatingNew and returns false for any other id. The cast unboxes the
     * value, so variable must be a non-null Boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCreatingNew == variableId) {
            setIsCreatingNew((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCreatingNew(boolean IsCreatingNew) {
        // The field is set before the dirty bit, so the pass scheduled by requestRebind reads the
        // new value. notifyPropertyChanged informs anything observing this binding.
        this.mIsCreatingNew = IsCreatingNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCreatingNew);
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
            // Copying and clearing the flags together under the lock means a change made during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCreatingNew = mIsCreatingNew;
        java.lang.String titleText = null;
        java.lang.String confirmText = null;
        boolean isDeleteVisible = false;

        // Either bit means all three outputs must be recomputed. The bits 0x4 to 0x20 set below
        // record which branch was taken and are not read again in this method.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isCreatingNew) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isCreatingNew ? @string/action_add_profile_link : @string/action_edit_profile_link
                titleText = ((isCreatingNew) ? (mboundView1.getResources().getString(R.string.action_add_profile_link)) : (mboundView1.getResources().getString(R.string.action_edit_profile_link)));
                // read isCreatingNew ? @string/action_add : @string/action_update
                confirmText = ((isCreatingNew) ? (btnConfirm.getResources().getString(R.string.action_add)) : (btnConfirm.getResources().getString(R.string.action_update)));

            // Example: true gives the add title, the add label and false passed to isVisible for
            // delete. False gives the edit title, the update label and true for delete.
            isDeleteVisible = !isCreatingNew;
        }
        // Views are written only when one of the two input bits was set, so a pass with neither
        // bit leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, confirmText);
            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.btnDelete, isDeleteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCreatingNew
        flag 1 (0x2L): null
        flag 2 (0x4L): isCreatingNew ? @string/action_add_profile_link : @string/action_edit_profile_link
        flag 3 (0x8L): isCreatingNew ? @string/action_add_profile_link : @string/action_edit_profile_link
        flag 4 (0x10L): isCreatingNew ? @string/action_add : @string/action_update
        flag 5 (0x20L): isCreatingNew ? @string/action_add : @string/action_update
    flag mapping end*/
}
