/*
 * Binds a MediaAdapter to a table of four included detail rows, each showing a fixed title string
 * and one value from the adapter. A 64-bit dirty mask tracks what changed: setData sets bit 0x1,
 * invalidateAll sets bit 0x2. executeBindings clears the mask under the object's lock and rewrites
 * only the parts those bits select. Each call on this binding is also passed to the four row
 * bindings, so they share its lifecycle owner, invalidation and pending state.
 */
package io.github.obvilia.kitsune.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

public class SectionDetailsInfoBindingImpl extends SectionDetailsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 0 is the TableLayout root, and slots 1 to 4 are the four item_details_info_row
        // includes in table order. mapBindings fills the bindings array with these five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_details_info_row", "item_details_info_row", "item_details_info_row", "item_details_info_row"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_details_info_row, R.layout.item_details_info_row, R.layout.item_details_info_row, R.layout.item_details_info_row});
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ItemDetailsInfoRowBinding mboundView01;
    @Nullable
    private final ItemDetailsInfoRowBinding mboundView03;
    @Nullable
    private final ItemDetailsInfoRowBinding mboundView04;

    public SectionDetailsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Slot 2 becomes the parent's synonymsRowLayout and
        // slot 0 its tableLayout.
        super(bindingComponent, root, 0
            , (ItemDetailsInfoRowBinding) bindings[2]
            , (TableLayout) bindings[0]
            );
        this.mboundView01 = (ItemDetailsInfoRowBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.synonymsRowLayout);
        this.mboundView03 = (ItemDetailsInfoRowBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ItemDetailsInfoRowBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.tableLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the row titles. The values bind in the same pass,
        // because the 0x3 test also passes on 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every 0x3 check also passes on 0x2, so a
                // pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        synonymsRowLayout.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding's own mask is nonzero or any row reports pending bindings.
        return mboundView01.hasPendingBindings() || synonymsRowLayout.hasPendingBindings()
            || mboundView03.hasPendingBindings() || mboundView04.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and changes nothing.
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
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // adapter.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        synonymsRowLayout.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setData arriving during the pass sets
        // a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaAdapter data = mData;
        String dataJapaneseTitle = null;
        String dataSynonyms = null;
        String dataAiredText = null;
        String dataAgeRatingText = null;

        // When data is null every value stays null, so each row gets a null value and a false
        // visibility flag.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataJapaneseTitle = data.getJapaneseTitle();
                    dataSynonyms = data.getSynonyms();
                    dataAiredText = data.getAiredText();
                    dataAgeRatingText = data.getAgeRatingText();
                }
        }
        // Titles come only from string resources and depend on no variable, so only a full
        // invalidate rewrites them.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView01.setTitle(getRoot().getResources().getString(R.string.data_japanese_title));
            synonymsRowLayout.setTitle(getRoot().getResources().getString(R.string.data_synonyms));
            mboundView03.setTitle(getRoot().getResources().getString(R.string.data_aired));
            mboundView04.setTitle(getRoot().getResources().getString(R.string.data_age_rating));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A row is passed true only for a non-empty value. An empty synonyms string makes
            // TextUtils.isEmpty true, so false is passed for that row.
            BindingAdapter.isVisible(mboundView01.getRoot(), !TextUtils.isEmpty(dataJapaneseTitle));
            mboundView01.setValue(dataJapaneseTitle);
            BindingAdapter.isVisible(synonymsRowLayout.getRoot(), !TextUtils.isEmpty(dataSynonyms));
            synonymsRowLayout.setValue(dataSynonyms);
            BindingAdapter.isVisible(mboundView03.getRoot(), !TextUtils.isEmpty(dataAiredText));
            mboundView03.setValue(dataAiredText);
            BindingAdapter.isVisible(mboundView04.getRoot(), !TextUtils.isEmpty(dataAgeRatingText));
            mboundView04.setValue(dataAgeRatingText);
        }
        // Runs each row's own pending bindings in this same pass, after its title and value were
        // set above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(synonymsRowLayout);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
}
