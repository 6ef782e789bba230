/*
 * Concrete binding for the photo-view layout. It locates the views, stores them in the base fields
 * and tracks one dirty bit. The layout binds no variables, so a rebind only clears that bit.
 */
package io.github.obvilia.kitsune.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.futured.hauler.HaulerView;
import com.google.android.material.appbar.MaterialToolbar;

import io.github.obvilia.kitsune.R;

public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array; slot 0 is the one the constructor reads as the
        // HaulerView, so the image is 1 and the toolbar 2.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HaulerView) bindings[0]
            , (ImageView) bindings[1]
            , (MaterialToolbar) bindings[2]
            );
        this.haulerView.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil looks for it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that a rebind is owed; hasPendingBindings reports any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression reads a variable.
            mDirtyFlags = 0;
        }
    }
}
