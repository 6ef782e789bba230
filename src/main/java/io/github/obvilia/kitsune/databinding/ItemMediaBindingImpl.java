/*
 * Pushes two variables, an overlay tag string and a MediaAdapter, into an item layout's views
 * using a dirty-flag bitmask. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and writes only what changed. Bit
 * 0x1 drives the overlay card's visibility and text, bit 0x2 drives the title and transition name,
 * and bit 0x4 forces both.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;

public class ItemMediaBindingImpl extends ItemMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers iv_thumbnail at slot 5 of the bindings array, where the private constructor
        // reads it back as the ImageView argument.
        sViewsWithIds.put(R.id.iv_thumbnail, 5);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView cardOverlayTag;

    public ItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers indices 0 through 5, which the private constructor casts into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (io.github.obvilia.kitsune.ui.widget.MediaItemCard) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Once the views are captured, their tags are cleared.
        this.cardMedia.setTag(null);
        this.contentWrapper.setTag(null);
        this.cardOverlayTag = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.cardOverlayTag.setTag(null);
        this.tvOverlayTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here: 0x4 matches both the 0x5 and 0x6 masks,
            // so the next pass writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the field's all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, which tells the caller this layout
        // has no such variable.
        if (BR.overlayTagText == variableId) {
            setOverlayTagText((String) variable);
        } else if (BR.data == variableId) {
            setData((MediaAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOverlayTagText(@Nullable String OverlayTagText) {
        this.mOverlayTagText = OverlayTagText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overlayTagText);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable MediaAdapter Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a bit a setter sets during the pass
        // carries over to the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overlayTagText = mOverlayTagText;
        io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter data = mData;
        boolean isOverlayTagVisible = false;
        java.lang.String dataGetTitle = null;
        java.lang.String cardMediaResourcesGetStringUniquePosterTransitionNameDataId = null;
        java.lang.String dataId = null;

        // The 0x5 mask means either the overlay bit or invalidate-all. Example: text "" makes
        // isEmpty true and hides the overlay, while "New" shows it.
        if ((dirtyFlags & 0x5L) != 0) {


            isOverlayTagVisible = !android.text.TextUtils.isEmpty(overlayTagText);
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // With null data the title and id stay null, and the transition name is still
            // formatted with a null id.
            if (data != null) {
                // read data.title
                dataGetTitle = data.getTitle();
                // read data.id
                dataId = data.getId();
            }


            // read cardMedia.resources.getString(R.string.unique_poster_transition_name, data.id)
            cardMediaResourcesGetStringUniquePosterTransitionNameDataId = cardMedia.getResources().getString(R.string.unique_poster_transition_name, dataId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setTransitionName exists only from API 21, so older runtimes skip it and still get
            // the title set.
            if (getBuildSdkInt() >= 21) {
                this.cardMedia.setTransitionName(cardMediaResourcesGetStringUniquePosterTransitionNameDataId);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.cardOverlayTag, isOverlayTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverlayTag, overlayTagText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): overlayTagText
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
