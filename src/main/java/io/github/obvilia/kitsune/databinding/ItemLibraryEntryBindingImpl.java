/*
 * Turns one library row's two inputs into view properties: a MediaAdapter for title, year and
 * subtype, and a LibraryEntryAdapter for rating, progress and button state. Setters store the
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the object's lock, then refreshes only the views whose inputs changed. The bits are state
 * shared by the setters, invalidateAll and executeBindings: 0x1 marks data, 0x2 marks entry and
 * 0x4 forces every section to run. During a pass, extra bits above 0x4 are added to a local copy
 * to choose which entry getters are worth calling.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;

/**
 * No observable fields are watched, so a change inside data or entry shows only after its setter
 * is called again or invalidateAll runs.
 */
public class ItemLibraryEntryBindingImpl extends ItemLibraryEntryBinding {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_not_synced is not touched in executeBindings but is exposed through the superclass,
        // so it is located by its id and stored in slot 9 of the bindings array.
        sViewsWithIds.put(R.id.tv_not_synced, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLibraryEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, one slot per mapped view, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLibraryEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters and must match the superclass parameters: 3, 7 and 6 go to the
        // rating, add and remove buttons, 0 to the card, 1 to the thumbnail, 9 to the
        // tv_not_synced view, 5 to status, 2 to title and 8 to the progress bar. The leading 0 is
        // the count of watched observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            );
        // Clearing each view's tag drops the marker mapBindings used to find it.
        this.btnRating.setTag(null);
        this.btnWatchedAdd.setTag(null);
        this.btnWatchedRemoved.setTag(null);
        this.cardView.setTag(null);
        this.ivThumbnail.setTag(null);
        // Slot 4 has no superclass field, so it is kept here; it shows the year and subtype line.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.watchProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction applies all bindings,
        // including the tooltips that are set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone reaches every section because each
                // mask tested in executeBindings (0x5, 0x6, 0x4) includes it, and it also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type makes the cast throw ClassCastException,
        // and an unknown id returns false without touching any state.
        if (BR.data == variableId) {
            setData((io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter) variable);
        }
        else if (BR.entry == variableId) {
            setEntry((io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter Data) {
        // The field is written before the bit is set, so a rebind caused by this bit reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it, so several setter calls in a row are
        // applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields and so has nothing to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter data = mData;
        io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter entry = mEntry;
        java.lang.String dataPublishingYearDataSubtype = null;
        java.lang.String dataSubtype = null;
        java.lang.String dataPublishingYear = null;
        java.lang.String dataTitle = null;
        java.lang.String entryRating = null;
        java.lang.String entryId = null;
        int androidXDatabindingViewDataBindingSafeUnboxEntryEpisodeCount = 0;
        java.lang.String entryProgressJavaLangStringEntryEpisodes = null;
        java.lang.String entryProgress = null;
        java.lang.String entryEpisodes = null;
        int androidXDatabindingViewDataBindingSafeUnboxEntryProgressCount = 0;
        float entryHasRatingIconButtonPaddingZeroDp = 0f;
        java.lang.String entryHasStartedWatchingProgressStringLibraryNotStarted = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableBtnRatingGetContextEntryHasRatingRDrawableIcStar24RDrawableIcStarOutline24 = null;
        java.lang.String ivThumbnailResourcesGetStringRStringUniquePosterTransitionNameEntryId = null;
        boolean entryHasEpisodesCount = false;
        boolean entryHasStartedWatching = false;
        boolean entryHasStartedWatchingOrIsCurrent = false;
        boolean entryHasEpisodesCountEntryHasStartedWatchingOrIsCurrentFalseBoolean2 = false;
        java.lang.Integer entryEpisodeCount = null;
        boolean entryHasRating = false;
        java.lang.Integer entryProgressCount = null;
        boolean entryCanWatchEpisode = false;

        // Runs when data changed or on full invalidation. With year Y and subtype S the line reads
        // Y • S. If data is null the getters are skipped but the join still runs on the null
        // strings, and Java string concatenation renders each null as the word null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.publishingYear
                    dataPublishingYear = data.getPublishingYear();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subtype
                    dataSubtype = data.getSubtype();
                }


                // read data.publishingYear + " \u2022 " + data.subtype
                dataPublishingYearDataSubtype = ((dataPublishingYear) + (" \u2022 ")) + (dataSubtype);
        }
        // Runs when entry changed or on full invalidation. A null entry leaves every flag false
        // and every string null, and safeUnbox turns the null counts into 0, so the progress bar
        // gets max 0 and progress 0. The rating icon, padding and transition name are resolved
        // from resources here, so the apply step below only assigns them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (entry != null) {
                    // read entry.rating
                    entryRating = entry.getRating();
                    // read entry.hasEpisodesCount
                    entryHasEpisodesCount = entry.getHasEpisodesCount();
                    // read entry.id
                    entryId = entry.getId();
                    // read entry.hasStartedWatching
                    entryHasStartedWatching = entry.getHasStartedWatching();
                    // read entry.episodeCount
                    entryEpisodeCount = entry.getEpisodeCount();
                    // read entry.hasRating
                    entryHasRating = entry.getHasRating();
                    // read entry.progressCount
                    entryProgressCount = entry.getProgressCount();
                    // read entry.canWatchEpisode
                    entryCanWatchEpisode = entry.getCanWatchEpisode();
                }


                // Bit 0x100 records that an episode count exists and 0x80 that it does not; only
                // 0x100 is tested later, to decide whether hasStartedWatchingOrIsCurrent is read.
                if((dirtyFlags & 0x6L) != 0) {
                    if(entryHasEpisodesCount) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bit 0x400 means watching has started and 0x200 that it has not; 0x400 gates
                // building the progress text.
                if((dirtyFlags & 0x6L) != 0) {
                    if(entryHasStartedWatching) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bits 0x50 or 0x28 record the rating choice, but none of them is tested later in
                // this method; the drawable and padding are picked directly from hasRating.
                if((dirtyFlags & 0x6L) != 0) {
                    if(entryHasRating) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                // read ivThumbnail.getResources().getString(R.string.unique_poster_transition_name, entry.id)
                ivThumbnailResourcesGetStringRStringUniquePosterTransitionNameEntryId = ivThumbnail.getResources().getString(R.string.unique_poster_transition_name, entryId);
                // read entry.episodeCount
                androidXDatabindingViewDataBindingSafeUnboxEntryEpisodeCount = androidx.databinding.ViewDataBinding.safeUnbox(entryEpisodeCount);
                // read AppCompatResources.getDrawable(btnRating.getContext(), entry.hasRating ? @drawable/ic_star_24 : @drawable/ic_star_outline_24)
                AppCompatResourcesGetDrawableBtnRatingGetContextEntryHasRatingRDrawableIcStar24RDrawableIcStarOutline24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRating.getContext(), entryHasRating
                    ? io.github.obvilia.kitsune.R.drawable.ic_star_24
                    : io.github.obvilia.kitsune.R.drawable.ic_star_outline_24);
                // read entry.hasRating ? @dimen/icon_button_padding : @dimen/zero_dp
                entryHasRatingIconButtonPaddingZeroDp = btnRating.getResources().getDimension(entryHasRating
                    ? io.github.obvilia.kitsune.R.dimen.icon_button_padding
                    : io.github.obvilia.kitsune.R.dimen.zero_dp);
                // read entry.progressCount
                androidXDatabindingViewDataBindingSafeUnboxEntryProgressCount = androidx.databinding.ViewDataBinding.safeUnbox(entryProgressCount);
        }
        // The progress text is built only once watching has started, so an entry that has not
        // started skips these getters. Example: progress 3 and episodes 12 give 3/12.
        if ((dirtyFlags & 0x400L) != 0) {



                if (entry != null) {
                    // read entry.progress
                    entryProgress = entry.getProgress();
                    // read entry.episodes
                    entryEpisodes = entry.getEpisodes();
                }


                // read entry.progress + "/" + entry.episodes
                entryProgressJavaLangStringEntryEpisodes = ((entryProgress) + ("/")) + (entryEpisodes);
        }
        // Read only when there is an episode count; otherwise the flag keeps its false default.
        if ((dirtyFlags & 0x100L) != 0) {



                if (entry != null) {
                    // read entry.hasStartedWatchingOrIsCurrent
                    entryHasStartedWatchingOrIsCurrent = entry.getHasStartedWatchingOrIsCurrent();
                }
        }
        // The progress bar shows only when the entry has an episode count and
        // hasStartedWatchingOrIsCurrent is true. An entry that has not started shows the
        // library_not_started string in place of the progress text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read entry.hasEpisodesCount ? entry.hasStartedWatchingOrIsCurrent : false
                entryHasEpisodesCountEntryHasStartedWatchingOrIsCurrentFalseBoolean2 = ((entryHasEpisodesCount) ? (entryHasStartedWatchingOrIsCurrent) : (false));
                // read entry.hasStartedWatching ? entry.progress + "/" + entry.episodes : @string/library_not_started
                entryHasStartedWatchingProgressStringLibraryNotStarted = ((entryHasStartedWatching) ? (entryProgressJavaLangStringEntryEpisodes) : (tvStatus.getResources().getString(R.string.library_not_started)));
        }
        // Applies every value derived from entry. The add button follows canWatchEpisode, while
        // the remove button follows hasStartedWatching, so removing stays disabled until some
        // progress exists.
        if ((dirtyFlags & 0x6L) != 0) {

            io.github.obvilia.kitsune.util.ui.BindingAdapter.isActivated(this.btnRating, entryHasRating);
            this.btnRating.setIcon(AppCompatResourcesGetDrawableBtnRatingGetContextEntryHasRatingRDrawableIcStar24RDrawableIcStarOutline24);
            io.github.obvilia.kitsune.util.ui.BindingAdapter.iconPadding(this.btnRating, entryHasRatingIconButtonPaddingZeroDp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRating, entryRating);
            this.btnWatchedAdd.setEnabled(entryCanWatchEpisode);
            this.btnWatchedRemoved.setEnabled(entryHasStartedWatching);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, entryHasStartedWatchingProgressStringLibraryNotStarted);
            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.watchProgress, entryHasEpisodesCountEntryHasStartedWatchingOrIsCurrentFalseBoolean2);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With max 12 and progress 3 the bar is a quarter full; the reverse order against an
            // old max of 0 would clamp the progress to 0.
            this.watchProgress.setMax(androidXDatabindingViewDataBindingSafeUnboxEntryEpisodeCount);
            this.watchProgress.setProgress(androidXDatabindingViewDataBindingSafeUnboxEntryProgressCount);
            // View.setTransitionName exists only from API 21. Filling
            // unique_poster_transition_name with entry.id gives each row's thumbnail its own
            // shared-element name.
            if(getBuildSdkInt() >= 21) {
                this.ivThumbnail.setTransitionName(ivThumbnailResourcesGetStringRStringUniquePosterTransitionNameEntryId);
            }
        }
        // The tooltip strings never change, so they are set only on full invalidation, not on each
        // data or entry change.
        if ((dirtyFlags & 0x4L) != 0) {

            io.github.obvilia.kitsune.util.ui.BindingAdapter.tooltip(this.btnRating, btnRating.getResources().getString(R.string.hint_rating));
            io.github.obvilia.kitsune.util.ui.BindingAdapter.tooltip(this.btnWatchedAdd, btnWatchedAdd.getResources().getString(R.string.hint_mark_watched));
            io.github.obvilia.kitsune.util.ui.BindingAdapter.tooltip(this.btnWatchedRemoved, btnWatchedRemoved.getResources().getString(R.string.hint_mark_not_watched));
        }
        // The title and the year/subtype line depend only on data, so entry changes skip them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPublishingYearDataSubtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): entry
        flag 2 (0x4L): null
    flag mapping end*/
}
