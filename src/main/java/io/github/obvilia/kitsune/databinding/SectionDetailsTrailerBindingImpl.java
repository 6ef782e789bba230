/*
 * Binds two strings to a card layout: the video URL goes to BindingAdapter.openUrl on the card and
 * the cover URL goes to BindingAdapter.loadGlideImage on the image view. Each setter sets its own
 * dirty bit: 0x1 for the cover and 0x2 for the video. invalidateAll sets 0x4. executeBindings
 * takes and clears the bits, then calls only the adapters whose own bit or the 0x4 bit is set, so
 * changing one URL does not redo the other.
 */
package io.github.obvilia.kitsune.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

public class SectionDetailsTrailerBindingImpl extends SectionDetailsTrailerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at first, so both adapters would run even before the constructor's
     * invalidateAll sets the 0x4 bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public SectionDetailsTrailerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the card at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionDetailsTrailerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit, which both masks below include.
                mDirtyFlags = 0x4L;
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
        // Compares against the ids in BR; any other id falls through and returns false.
        if (BR.coverUrl == variableId) {
            // Throws ClassCastException if the value passed is not a String.
            setCoverUrl((String) variable);
        }
        else if (BR.videoUrl == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setVideoUrl(@Nullable String VideoUrl) {
        this.mVideoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read into locals, which the adapters below then use.
        String coverUrl = mCoverUrl;
        String videoUrl = mVideoUrl;

        // 0x6 is 0x2 plus 0x4: the video changed or everything was invalidated. After only
        // setCoverUrl, the flags are 0x1, so this call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapter.openUrl(this.mboundView0, videoUrl);
        }
        // 0x5 is 0x1 plus 0x4; with flags 0x2 from setVideoUrl alone, the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapter.loadGlideImage(this.mboundView1, coverUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
