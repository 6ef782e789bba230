/*
 * Pushes four row inputs onto views. The title goes into one TextView, and the subtitle into
 * another that is hidden when the subtitle is null. The icon goes into ivIcon, hidden when null,
 * and a click on the root RelativeLayout is forwarded to the listener. Setters store a value, set
 * their dirty bit and request a rebind; executeBindings takes and clears the bits under the lock
 * and updates only the affected views. The bits are shared by the setters, invalidateAll and
 * executeBindings: 0x1 title, 0x2 icon, 0x4 listener, 0x8 subtitle, and 0x10 forcing a full pass.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.obvilia.kitsune.BR;

public class ItemListOptionBindingImpl extends ItemListOptionBinding implements io.github.obvilia.kitsune.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views looked up by id alone, so both tables are
        // null.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A single click listener for the life of the binding; it calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ItemListOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the title text and 3 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass has a
        // callback to attach.
        mCallback7 = new io.github.obvilia.kitsune.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x18, 0x10, 0x11),
                // so this one bit reruns them all.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false with no change; a value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.listener == variableId) {
            setListener((io.github.obvilia.kitsune.util.ItemClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.github.obvilia.kitsune.util.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is part of no mask tested in executeBindings. The click callback reads
            // mListener at click time, so a new listener takes effect without reapplying anything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps a setter called during this pass from
        // being lost; it sets a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        io.github.obvilia.kitsune.util.ItemClickListener listener = mListener;
        java.lang.String subtitle = mSubtitle;
        boolean iconNotNull = false;
        boolean subtitleNotNull = false;

        // Each null check runs only when its input changed or on a full pass. Otherwise it keeps
        // the false default, which goes unused because the matching apply block is skipped too.
        if ((dirtyFlags & 0x12L) != 0) {
                iconNotNull = (icon) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                subtitleNotNull = (subtitle) != (null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null icon hides ivIcon and clears its drawable; a non-null icon shows it and sets
            // it.
            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.ivIcon, iconNotNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        // The callback object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Only null is tested, so an empty subtitle stays visible as a blank second line, while a
        // null one hides it.
        if ((dirtyFlags & 0x18L) != 0) {

            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.mboundView3, subtitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
    }
    /**
     * sourceId is not checked, since this binding has only one callback. The listener is read at
     * click time, so a click with no listener set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerNotNull = false;
        // listener
        io.github.obvilia.kitsune.util.ItemClickListener listener = mListener;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {









            listener.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): listener
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
