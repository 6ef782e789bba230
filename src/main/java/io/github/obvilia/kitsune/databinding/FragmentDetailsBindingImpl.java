/*
 * Binds a media-details screen: it maps the inflated view tree into 28 slots, exposes two
 * variables (a media object and a library entry) and pushes their values into text, visibility and
 * four included section bindings. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bit group is dirty. Bit 0x1 marks a change reported by the included info section, 0x2 the
 * library entry, 0x4 the media data and 0x8 a full invalidation. Included bindings get their data
 * in the same pass and are then run.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts per host slot: slot 2 hosts the description and trailer sections in
        // slots 12 and 14, slot 4 the stats section in slot 11, and slot 6 the info section in
        // slot 13. The count 28 must match the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"section_details_description", "section_details_trailer"},
            new int[] {12, 14},
            new int[] {R.layout.section_details_description,
                R.layout.section_details_trailer});
        sIncludes.setIncludes(4, 
            new String[] {"section_details_stats"},
            new int[] {11},
            new int[] {R.layout.section_details_stats});
        sIncludes.setIncludes(6, 
            new String[] {"section_details_info"},
            new int[] {13},
            new int[] {R.layout.section_details_info});
        // Views that have ids but no binding expression go in slots 15 to 27, so the constructor
        // can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(R.id.iv_cover, 18);
        sViewsWithIds.put(R.id.progress_indicator, 19);
        sViewsWithIds.put(R.id.nsv_content, 20);
        sViewsWithIds.put(R.id.iv_thumbnail, 21);
        sViewsWithIds.put(R.id.btn_manage_library, 22);
        sViewsWithIds.put(R.id.chip_group_categories, 23);
        sViewsWithIds.put(R.id.btn_characters, 24);
        sViewsWithIds.put(R.id.rv_franchise, 25);
        sViewsWithIds.put(R.id.rv_streamer, 26);
        sViewsWithIds.put(R.id.chart_ratings, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included trailer section from slot 14; it receives only the cover and video URLs, not the
     * whole media object.
     */
    @Nullable
    private final io.github.obvilia.kitsune.databinding.SectionDetailsTrailerBinding mboundView21;
    /**
     * Included description section from slot 12; it receives the media object and is hidden when
     * the description is empty.
     */
    @Nullable
    private final io.github.obvilia.kitsune.databinding.SectionDetailsDescriptionBinding mboundView2;
    /**
     * Shows the publishing year and the subtype joined by a separator string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Included stats section from slot 11, fed the media object.
     */
    @Nullable
    private final io.github.obvilia.kitsune.databinding.SectionDetailsStatsBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an array of 28 views and included bindings, indexed as
     * in sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the info section uses one, as field 0
        // in onFieldChange. Each slot must hold a view of exactly the cast type, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[27]
            , (com.google.android.material.chip.ChipGroup) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (io.github.obvilia.kitsune.databinding.SectionDetailsInfoBinding) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.btnEditLibraryEntry.setTag(null);
        this.btnMediaUnits.setTag(null);
        this.content.setTag(null);
        this.layoutFranchise.setTag(null);
        this.layoutRatings.setTag(null);
        this.layoutStreamer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (io.github.obvilia.kitsune.databinding.SectionDetailsDescriptionBinding) bindings[12];
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (io.github.obvilia.kitsune.databinding.SectionDetailsTrailerBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (io.github.obvilia.kitsune.databinding.SectionDetailsStatsBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.sectionDetailsInfo);
        this.toolbar.setTag(null);
        // Ties this binding to root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view and section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 instead of OR-ing it replaces any pending bits. 0x8 lies inside both the
        // 0xa and 0xc masks used in executeBindings, so every expression is still refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included sections are invalidated too, because they are refreshed through
        // executeBindingsOn in the same pass.
        mboundView41.invalidateAll();
        mboundView2.invalidateAll();
        sectionDetailsInfo.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or any of the four included sections still has work;
        // the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (sectionDetailsInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than libraryEntry or data, so a caller can tell that the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.libraryEntry == variableId) {
            setLibraryEntry((io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibraryEntry(@Nullable io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter LibraryEntry) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new entry; bit 0x2 drives only the edit button's visibility.
        this.mLibraryEntry = LibraryEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.libraryEntry);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row end in a single pass.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter Data) {
        // Bit 0x4 covers every expression derived from the media object, so a change rebinds the
        // text, the section visibility and all included sections.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include ties their own observers to the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        sectionDetailsInfo.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info section, registered through the count of 1 given to the
        // superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionDetailsInfo((io.github.obvilia.kitsune.databinding.SectionDetailsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionDetailsInfo(io.github.obvilia.kitsune.databinding.SectionDetailsInfoBinding SectionDetailsInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1. That bit matches neither mask in
            // executeBindings, so on its own it only leads to the included sections being run
            // again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter libraryEntry = mLibraryEntry;
        io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter data = mData;
        boolean dataHasRatingFrequencies = false;
        boolean dataHasStreamingLinks = false;
        java.lang.String dataTitle = null;
        boolean dataHasMediaRelationships = false;
        boolean libraryEntryJavaLangObjectNull = false;
        java.lang.String dataIsAnimeTitleEpisodesTitleChapters = null;
        java.lang.String dataPublishingYearDataSubtype = null;
        java.lang.String dataSubtype = null;
        java.lang.String dataDescription = null;
        java.lang.String dataTrailerUrl = null;
        java.lang.String dataTrailerCoverUrl = null;
        boolean dataIsAnime = false;
        boolean dataTrailerUrlNotEmpty = false;
        boolean dataDescriptionNotEmpty = false;
        java.lang.String dataPublishingYear = null;

        // Mask 0xa is the library-entry bit or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                // True when libraryEntry is non-null, so the edit button shows only while an entry
                // is set.
                libraryEntryJavaLangObjectNull = (libraryEntry) != (null);
        }
        // Mask 0xc is the data bit or a full invalidation. The year text is built by plain string
        // concatenation: year 2019 and subtype TV become 2019, the separator and TV in one string,
        // and a null part is written as the text null.
        if ((dirtyFlags & 0xcL) != 0) {

                // With data null every local keeps its default, so each boolean stays false and
                // the sections it controls are hidden.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.hasMediaRelationships
                    dataHasMediaRelationships = data.hasMediaRelationships();
                    // read data.hasRatingFrequencies
                    dataHasRatingFrequencies = data.hasRatingFrequencies();
                    // read data.publishingYear
                    dataPublishingYear = data.getPublishingYear();
                    // read data.hasStreamingLinks
                    dataHasStreamingLinks = data.hasStreamingLinks();
                    // read data.isAnime
                    dataIsAnime = data.isAnime();
                    // read data.trailerUrl
                    dataTrailerUrl = data.getTrailerUrl();
                    // read data.subtype
                    dataSubtype = data.getSubtype();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.trailerCoverUrl
                    dataTrailerCoverUrl = data.getTrailerCoverUrl();
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataIsAnime) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read data.isAnime ? @string/title_episodes : @string/title_chapters
                    dataIsAnimeTitleEpisodesTitleChapters = dataIsAnime ? btnMediaUnits.getResources().getString(R.string.title_episodes) : btnMediaUnits.getResources().getString(R.string.title_chapters);
                    // read !TextUtils.isEmpty(data.trailerUrl)
                    dataTrailerUrlNotEmpty = !android.text.TextUtils.isEmpty(dataTrailerUrl);
                    // read !TextUtils.isEmpty(data.description)
                    dataDescriptionNotEmpty = !android.text.TextUtils.isEmpty(dataDescription);
                    // read data.publishingYear + (" \u2022 ") + data.subtype
                    dataPublishingYearDataSubtype = ((dataPublishingYear) + (" \u2022 ")) + (dataSubtype);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapter.isVisible(this.btnEditLibraryEntry, libraryEntryJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The label resource is read through btnMediaUnits's Resources: anime gets the
            // episodes label and anything else gets the chapters label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMediaUnits, dataIsAnimeTitleEpisodesTitleChapters);
            // isVisible toggles each optional section from the matching has-check on the media
            // object.
            BindingAdapter.isVisible(this.layoutFranchise, dataHasMediaRelationships);
            BindingAdapter.isVisible(this.layoutRatings, dataHasRatingFrequencies);
            BindingAdapter.isVisible(this.layoutStreamer, dataHasStreamingLinks);
            // The description section gets the full media object and is hidden when the
            // description is null or empty, since TextUtils.isEmpty treats both alike.
            this.mboundView2.setData(data);
            BindingAdapter.isVisible(this.mboundView2.getRoot(), dataDescriptionNotEmpty);
            // The trailer section's visibility follows the trailer URL alone, so a cover URL
            // without a video URL stays hidden.
            this.mboundView21.setCoverUrl(dataTrailerCoverUrl);
            BindingAdapter.isVisible(this.mboundView21.getRoot(), dataTrailerUrlNotEmpty);
            this.mboundView21.setVideoUrl(dataTrailerUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPublishingYearDataSubtype);
            this.mboundView41.setData(data);
            this.sectionDetailsInfo.setData(data);
            this.toolbar.setTitle(dataTitle);
        }
        // Included sections run after the parent has pushed values into them, so their views show
        // this pass's data.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView2);
        executeBindingsOn(sectionDetailsInfo);
        executeBindingsOn(mboundView21);
    }
}
