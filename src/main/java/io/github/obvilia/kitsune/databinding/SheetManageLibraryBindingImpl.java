/*
 * Binds a sheet made of a title text and six option rows to a title string and a
 * ManageLibraryBottomSheet instance. The two setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then writes
 * only the views whose inputs changed. Each row is an included ItemListOptionBinding holding one
 * of six callbacks numbered 1 to 6. A click returns through _internalCallbackOnItemClicked with
 * that number and becomes a status change or a removal on the current instance. The rows share
 * this binding's invalidation, pending-bindings check and lifecycle owner.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;

public class SheetManageLibraryBindingImpl extends SheetManageLibraryBinding implements io.github.obvilia.kitsune.generated.callback.ItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has nine slots. setIncludes attaches six item_list_option layouts to the
        // LinearLayout in slot 1 and assigns them slots 3 to 8, which the constructor reads back
        // as mboundView11 to mboundView16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_list_option", "item_list_option", "item_list_option", "item_list_option", "item_list_option", "item_list_option"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {io.github.obvilia.kitsune.R.layout.item_list_option, io.github.obvilia.kitsune.R.layout.item_list_option, io.github.obvilia.kitsune.R.layout.item_list_option, io.github.obvilia.kitsune.R.layout.item_list_option, io.github.obvilia.kitsune.R.layout.item_list_option, io.github.obvilia.kitsune.R.layout.item_list_option});
        // Null means mapBindings gets no extra id-to-slot entries, so every slot here comes from
        // the include table or a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * In slot order, the six rows are wired to callbacks 1 to 6, which map to Current, Planned,
     * Completed, OnHold, Dropped and remove.
     */
    @Nullable
    private final io.github.obvilia.kitsune.databinding.ItemListOptionBinding mboundView11;
    @Nullable
    private final io.github.obvilia.kitsune.databinding.ItemListOptionBinding mboundView12;
    @Nullable
    private final io.github.obvilia.kitsune.databinding.ItemListOptionBinding mboundView13;
    @Nullable
    private final io.github.obvilia.kitsune.databinding.ItemListOptionBinding mboundView14;
    @Nullable
    private final io.github.obvilia.kitsune.databinding.ItemListOptionBinding mboundView15;
    @Nullable
    private final io.github.obvilia.kitsune.databinding.ItemListOptionBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final io.github.obvilia.kitsune.util.ItemClickListener mCallback6;
    /**
     * The callbacks are created once in the constructor and never reassigned. Each wraps this
     * binding with a fixed source number, and that number alone picks the case in
     * _internalCallbackOnItemClicked.
     */
    @Nullable
    private final io.github.obvilia.kitsune.util.ItemClickListener mCallback4;
    @Nullable
    private final io.github.obvilia.kitsune.util.ItemClickListener mCallback2;
    @Nullable
    private final io.github.obvilia.kitsune.util.ItemClickListener mCallback5;
    @Nullable
    private final io.github.obvilia.kitsune.util.ItemClickListener mCallback3;
    @Nullable
    private final io.github.obvilia.kitsune.util.ItemClickListener mCallback1;

    /**
     * mapBindings walks the root into a nine-element array: slot 0 is the scroll view, 1 the row
     * container, 2 the title TextView, and 3 to 8 the included rows.
     */
    public SheetManageLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetManageLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each held view has its lookup tag cleared once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (io.github.obvilia.kitsune.databinding.ItemListOptionBinding) bindings[3];
        // The row is registered as a child of this binding, so its rebinds are driven together
        // with this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (io.github.obvilia.kitsune.databinding.ItemListOptionBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (io.github.obvilia.kitsune.databinding.ItemListOptionBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (io.github.obvilia.kitsune.databinding.ItemListOptionBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (io.github.obvilia.kitsune.databinding.ItemListOptionBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (io.github.obvilia.kitsune.databinding.ItemListOptionBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root is tagged with this binding so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new io.github.obvilia.kitsune.generated.callback.ItemClickListener(this, 6);
        mCallback4 = new io.github.obvilia.kitsune.generated.callback.ItemClickListener(this, 4);
        mCallback2 = new io.github.obvilia.kitsune.generated.callback.ItemClickListener(this, 2);
        mCallback5 = new io.github.obvilia.kitsune.generated.callback.ItemClickListener(this, 5);
        mCallback3 = new io.github.obvilia.kitsune.generated.callback.ItemClickListener(this, 3);
        mCallback1 = new io.github.obvilia.kitsune.generated.callback.ItemClickListener(this, 1);
        // The full invalidation here makes the first pass set every listener, icon and title.
        // Without it, only the all-ones start value of mDirtyFlags would trigger that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 acts as the "everything" bit because it matches each test in
                // executeBindings: 0x4 & 0x4, 0x4 & 0x6 and 0x4 & 0x5 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        // Each row keeps its own dirty state, so it is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and nothing is set. A known id given a value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.instance == variableId) {
            setInstance((io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x1 only passes the 0x5 test in executeBindings, so a title change rewrites the
        // title text and leaves the rows alone.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setInstance(@Nullable io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet Instance) {
        this.mInstance = Instance;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test but not the 0x4 test. The rows' dynamic titles and
            // remove-row visibility are recomputed, while listeners and icons are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.instance);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every row so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean instanceExistsInLibrary = false;
        io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;
        java.lang.String instanceIsAnimeLibraryStatusPlannedLibraryStatusPlannedManga = null;
        java.lang.String instanceIsAnimeLibraryStatusWatchingLibraryStatusReading = null;
        boolean instanceIsAnime = false;

        // With a null instance, existsInLibrary and isAnime stay false. Row 1 then reads
        // library_status_reading, row 2 reads library_status_planned_manga, and isVisible gets
        // false for the remove row.
        if ((dirtyFlags & 0x6L) != 0) {



                if (instance != null) {
                    // read instance.existsInLibrary()
                    instanceExistsInLibrary = instance.existsInLibrary();
                    // read instance.isAnime()
                    instanceIsAnime = instance.isAnime();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(instanceIsAnime) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read instance.isAnime() ? @string/library_status_watching : @string/library_status_reading
                instanceIsAnimeLibraryStatusWatchingLibraryStatusReading = mboundView11.getRoot().getResources().getString(instanceIsAnime ? R.string.library_status_watching : R.string.library_status_reading);
                // read instance.isAnime() ? @string/library_status_planned : @string/library_status_planned_manga
                instanceIsAnimeLibraryStatusPlannedLibraryStatusPlannedManga = mboundView12.getRoot().getResources().getString(instanceIsAnime ? R.string.library_status_planned : R.string.library_status_planned_manga);
        }
        // Only invalidateAll and the all-ones start value set 0x4. That is the only time
        // listeners, icons and the fixed titles of rows 3 to 6 are written.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setListener(mCallback1);
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getRoot().getContext(), R.drawable.ic_incomplete_circle_24));
            this.mboundView12.setListener(mCallback2);
            this.mboundView12.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getRoot().getContext(), R.drawable.ic_bookmark_added_24));
            this.mboundView13.setListener(mCallback3);
            // Rows 3 to 6 have fixed titles written here. Rows 1 and 2 get their titles in the 0x6
            // block below because they depend on isAnime.
            this.mboundView13.setTitle(mboundView13.getRoot().getResources().getString(R.string.library_status_completed));
            this.mboundView13.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getRoot().getContext(), R.drawable.ic_done_24));
            this.mboundView14.setListener(mCallback4);
            this.mboundView14.setTitle(mboundView14.getRoot().getResources().getString(R.string.library_status_on_hold));
            this.mboundView14.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getRoot().getContext(), R.drawable.ic_watch_later_24));
            this.mboundView15.setListener(mCallback5);
            this.mboundView15.setTitle(mboundView15.getRoot().getResources().getString(R.string.library_status_dropped));
            this.mboundView15.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getRoot().getContext(), R.drawable.ic_cancel_presentation_24));
            this.mboundView16.setListener(mCallback6);
            this.mboundView16.setTitle(mboundView16.getRoot().getResources().getString(R.string.library_action_remove));
            this.mboundView16.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getRoot().getContext(), R.drawable.ic_delete_24));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setTitle(instanceIsAnimeLibraryStatusWatchingLibraryStatusReading);
            this.mboundView12.setTitle(instanceIsAnimeLibraryStatusPlannedLibraryStatusPlannedManga);
            // The remove row's visibility follows existsInLibrary, so it is shown for items
            // already in the library.
            io.github.obvilia.kitsune.util.ui.BindingAdapter.isVisible(this.mboundView16.getRoot(), instanceExistsInLibrary);
        }
        // For example, after only setTitle the flags are 0x1: 0x1 & 0x6 and 0x1 & 0x4 are zero,
        // but 0x1 & 0x5 is non-zero, so only the title text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The rows are executed after this binding has pushed their titles, icons and listeners,
        // so they show the new values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    @Override
    public final void _internalCallbackOnItemClicked(int sourceId) {
        // Every case reads mInstance once into a local and calls it only when it is non-null, so a
        // click before setInstance, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // instance != null
                boolean instanceJavaLangObjectNull = false;
                // instance
                io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;



                instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {



                    instance.onStatusClicked(io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus.Current);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // instance != null
                boolean instanceJavaLangObjectNull = false;
                // instance
                io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;



                instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {



                    instance.onStatusClicked(io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus.Planned);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // instance != null
                boolean instanceJavaLangObjectNull = false;
                // instance
                io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;



                instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {



                    instance.onStatusClicked(io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus.Completed);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // instance != null
                boolean instanceJavaLangObjectNull = false;
                // instance
                io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;



                instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {



                    instance.onStatusClicked(io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus.OnHold);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // instance != null
                boolean instanceJavaLangObjectNull = false;
                // instance
                io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;



                instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {



                    instance.onStatusClicked(io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus.Dropped);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // instance != null
                boolean instanceJavaLangObjectNull = false;
                // instance
                io.github.obvilia.kitsune.ui.details.ManageLibraryBottomSheet instance = mInstance;



                instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {



                    // Source 6 removes the item from the library instead of setting a status.
                    instance.onRemoveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
