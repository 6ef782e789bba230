/*
 * Shows a media item's score, rating rank, popularity rank and status in four text views inside
 * one linear layout. setData stores the MediaAdapter, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits under the
 * lock. It then reads the four values, formats three of them through string resources, and passes
 * each of those three views a flag that is true only when its value is non-null.
 */
package io.github.obvilia.kitsune.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

public class SectionDetailsStatsBindingImpl extends SectionDetailsStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so any mask test passes until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public SectionDetailsStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the bound views at indexes 0 to 4; with no includes and no
        // id-only views, both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionDetailsStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the tag is free again once
        // the view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x2 still falls inside the 0x3 mask, so a pending 0x1
                // is covered anyway.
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
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Throws ClassCastException if the object is not a MediaAdapter.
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
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs after this
            // point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAvgRating = null;
        Integer dataRatingRank = null;
        Integer dataPopularityRank = null;
        String dataStatusText = null;
        String mboundView1AndroidStringDataKitsuScoreDataAvgRating = null;
        String mboundView2AndroidStringDataRankDataRatingRank = null;
        String mboundView3AndroidStringDataPopularityDataPopularityRank = null;
        boolean dataAvgRatingJavaLangObjectNull = false;
        boolean dataRatingRankJavaLangObjectNull = false;
        boolean dataPopularityRankJavaLangObjectNull = false;
        MediaAdapter data = mData;

        // 0x3 covers both a new data object (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, all four values stay null: the three null flags stay false and
                // the status view gets null text.
                if (data != null) {
                    // read data.avgRating
                    dataAvgRating = data.getAvgRating();
                    // read data.ratingRank
                    dataRatingRank = data.getRatingRank();
                    // read data.popularityRank
                    dataPopularityRank = data.getPopularityRank();
                    // read data.statusText(getRoot().getContext())
                    dataStatusText = data.statusText(getRoot().getContext());
                }

                // read @string/data_kitsu_score, data.avgRating
                mboundView1AndroidStringDataKitsuScoreDataAvgRating = mboundView1.getResources().getString(R.string.data_kitsu_score, dataAvgRating);
                // read data.avgRating != null
                dataAvgRatingJavaLangObjectNull = (dataAvgRating) != (null);
                // read @string/data_rank, data.ratingRank
                mboundView2AndroidStringDataRankDataRatingRank = mboundView2.getResources().getString(R.string.data_rank, dataRatingRank);
                // read data.ratingRank != null
                dataRatingRankJavaLangObjectNull = (dataRatingRank) != (null);
                // read @string/data_popularity, data.popularityRank
                mboundView3AndroidStringDataPopularityDataPopularityRank = mboundView3.getResources().getString(R.string.data_popularity, dataPopularityRank);
                // read data.popularityRank != null
                dataPopularityRankJavaLangObjectNull = (dataPopularityRank) != (null);
        }
        // All reads and formatting above finish before any view is touched, so the views are
        // updated together in one block.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.isVisible(this.mboundView1, dataAvgRatingJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringDataKitsuScoreDataAvgRating);
            BindingAdapter.isVisible(this.mboundView2, dataRatingRankJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringDataRankDataRatingRank);
            BindingAdapter.isVisible(this.mboundView3, dataPopularityRankJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringDataPopularityDataPopularityRank);
            // The status view gets no visibility flag; its text is set even when null.
            TextViewBindingAdapter.setText(this.mboundView4, dataStatusText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }
}
