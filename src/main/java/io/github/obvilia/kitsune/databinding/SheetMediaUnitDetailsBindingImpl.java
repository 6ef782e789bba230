/*
 * Fills the media-unit details sheet from a MediaUnitAdapter: title, an optional number line,
 * date, length, and a description whose visibility follows whether it is null. setAdapter marks
 * bit 0x1 and requests a rebind. invalidateAll marks bit 0x2. executeBindings reads the adapter
 * once per pass and writes all six views whenever either bit is set. Bits 0x4 and 0x8 are set
 * within the pass to decide whether numberText is called.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;

public class SheetMediaUnitDetailsBindingImpl extends SheetMediaUnitDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail has no bound expression, so it is found by id alone and placed in slot 6.
        // This is why the array holds seven slots.
        sViewsWithIds.put(R.id.iv_thumbnail, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SheetMediaUnitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetMediaUnitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the thumbnail, 5 the description and 1 the title. Slots 2, 3 and 4 are the
        // number, date and length texts held below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidation rewrites
                // every text even when the adapter has not changed.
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
        boolean variableSet = true;
        // Only the adapter id is accepted. Any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((io.github.obvilia.kitsune.domain.model.ui.media.MediaUnitAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable io.github.obvilia.kitsune.domain.model.ui.media.MediaUnitAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 passes the same 0x3 test as invalidateAll. Because this binding reacts to a
            // single input, both paths refresh the same views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setAdapter call during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.github.obvilia.kitsune.domain.model.ui.media.MediaUnitAdapter adapter = mAdapter;
        java.lang.String adapterHasValidTitleAdapterNumberTextContextJavaLangObjectNull = null;
        java.lang.String adapterNumberTextContext = null;
        java.lang.String adapterDate = null;
        java.lang.String adapterLengthContext = null;
        java.lang.String adapterTitleContext = null;
        boolean adapterHasValidTitle = false;
        java.lang.String adapterDescription = null;
        boolean adapterDescriptionJavaLangObjectNull = false;

        // With a null adapter, every string stays null and hasValidTitle stays false. All texts
        // are then cleared and isVisible gets false for the description.
        if ((dirtyFlags & 0x3L) != 0) {



                if (adapter != null) {
                    // read adapter.title(getRoot().getContext())
                    adapterTitleContext = adapter.title(getRoot().getContext());
                    // read adapter.date
                    adapterDate = adapter.getDate();
                    // read adapter.description
                    adapterDescription = adapter.getDescription();
                    // read adapter.hasValidTitle
                    adapterHasValidTitle = adapter.getHasValidTitle();
                    // read adapter.length(getRoot().getContext())
                    adapterLengthContext = adapter.length(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bit decides whether the number text is fetched. For example, a valid
                // title sets 0x8, so numberText is read. Otherwise 0x4 is set, numberText is never
                // called, and the number view gets null.
                if(adapterHasValidTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read adapter.description != null
                adapterDescriptionJavaLangObjectNull = (adapterDescription) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // The null check is repeated because 0x8 can only be set when hasValidTitle was
                // true, which in turn needed a non-null adapter.
                if (adapter != null) {
                    // read adapter.numberText(getRoot().getContext())
                    adapterNumberTextContext = adapter.numberText(getRoot().getContext());
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read adapter.hasValidTitle ? adapter.numberText(getRoot().getContext()) : null
                adapterHasValidTitleAdapterNumberTextContextJavaLangObjectNull = ((adapterHasValidTitle) ? adapterNumberTextContext : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Number, date and length are all written from values read once above, so the adapter
            // is not queried again while views are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adapterHasValidTitleAdapterNumberTextContextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adapterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, adapterLengthContext);
            // Visibility is set before the text. The description view is hidden (false) exactly
            // when the description is null, and the null text is still written.
            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.tvDescription, adapterDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, adapterDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, adapterTitleContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
        flag 2 (0x4L): adapter.hasValidTitle ? adapterNumberText : null
        flag 3 (0x8L): adapter.hasValidTitle ? adapterNumberText : null
    flag mapping end*/
}
