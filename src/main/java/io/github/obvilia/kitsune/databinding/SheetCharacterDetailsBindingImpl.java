/*
 * Binds a Character to the character details sheet: the name, a row of other names, and a
 * description whose container is hidden when the description is empty. The row of other names is
 * an included item_details_info_row binding, held in mboundView3. This class passes invalidation,
 * pending checks and the lifecycle owner on to that row, and runs its bindings at the end of each
 * pass. Dirty bit 0x1 marks a new character and 0x2 a full invalidation. During executeBindings,
 * bits 0x4 to 0x20 are added to choose which of the other-names computations run.
 */
package io.github.obvilia.kitsune.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

import java.util.List;

public class SheetCharacterDetailsBindingImpl extends SheetCharacterDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indexes 0 to 13. Slots 0 to 5 are views with bindings, slot 6 is the
        // included row, and slots 7 to 13 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view at slot 3, the names table, holds the include. Its binding is stored at slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"item_details_info_row"},
            new int[] {6},
            new int[] {R.layout.item_details_info_row});
        // These views have no expressions, but mapBindings still locates them by id so the base
        // class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_character, 7);
        sViewsWithIds.put(R.id.btn_expand_collapse, 8);
        sViewsWithIds.put(R.id.rv_media_characters, 9);
        sViewsWithIds.put(R.id.loading_wrapper, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.btn_open_on_mal, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final ItemDetailsInfoRowBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SheetCharacterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SheetCharacterDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to base-class fields; for example, slot 2 is btnFavorite, slot 3 is
        // tableNames and slot 5 is tvDescription.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[2]
            , (Button) bindings[13]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[10]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[9]
            , (TableLayout) bindings[3]
            , (ExpandableTextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Clears the lookup tag on each view that takes part in a binding, including the three
        // base-class fields reset here.
        this.btnFavorite.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ItemDetailsInfoRowBinding) bindings[6];
        // Registers the included row as a child binding of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tableNames.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included row, so its own views are rebound on the next pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included row has unbound changes, even when this binding has
        // none.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the character variable; any other id returns false.
        boolean variableSet = true;
        if (BR.character == variableId) {
            setCharacter((io.github.obvilia.kitsune.domain.model.infrastructure.character.Character) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharacter(@Nullable io.github.obvilia.kitsune.domain.model.infrastructure.character.Character Character) {
        this.mCharacter = Character;
        synchronized(this) {
            // The bit is set under the lock so executeBindings, which clears it under the same
            // lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.character);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same lifecycle owner so both bindings observe on the same
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean characterOtherNamesNotEmpty = false;
        List<String> characterOtherNames = null;
        String stringJoinCharacterOtherNames = null;
        String characterDescription = null;
        String characterName = null;
        io.github.obvilia.kitsune.domain.model.infrastructure.character.Character character = mCharacter;
        boolean characterOtherNamesJavaLangObjectNull = false;
        boolean characterDescriptionNotEmpty = false;
        boolean characterOtherNamesVisible = false;
        String characterOtherNamesText = null;

        // 0x3 covers a new character (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null character, all three values stay null. The names view gets null
                // text, both visibility flags are false and the row text becomes "".
                if (character != null) {
                    // read character.otherNames
                    characterOtherNames = character.getOtherNames();
                    // read character.description
                    characterDescription = character.getDescription();
                    // read character.name
                    characterName = character.getName();
                }

                // read character.otherNames != null
                characterOtherNamesJavaLangObjectNull = (characterOtherNames) != (null);
            // 0x8L and 0x20L: other names present, 0x4L and 0x10L: absent
            if((dirtyFlags & 0x3L) != 0) {
                if(characterOtherNamesJavaLangObjectNull) {
                        // 0x28 is 0x8 plus 0x20, so both the emptiness check and the join below
                        // run.
                        dirtyFlags |= 0x28L;
                }
                else {
                        // 0x14 leaves 0x8 and 0x20 unset, so the two steps below are skipped and
                        // keep their defaults of false and null.
                        dirtyFlags |= 0x14L;
                }
            }

                // read !TextUtils.isEmpty(character.description)
                characterDescriptionNotEmpty = !TextUtils.isEmpty(characterDescription);
        }
        // For an empty list, isEmpty is true, so the flag is false and the row is later hidden.
        // The null guard only applies if this runs with a null list.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !character.otherNames.isEmpty()
                characterOtherNamesNotEmpty = !(characterOtherNames != null ? characterOtherNames.isEmpty() : false);
        }
        // For a list of "A" and "B", the join gives "A, B".
        if ((dirtyFlags & 0x20L) != 0) {
                // read TextUtils.join(", ", character.otherNames)
                stringJoinCharacterOtherNames = TextUtils.join(", ", characterOtherNames);
        }

        // The row is visible only when the list is non-null and non-empty. Its text falls back to
        // "" rather than null when the list is null.
        if ((dirtyFlags & 0x3L) != 0) {
                characterOtherNamesVisible = characterOtherNamesJavaLangObjectNull ? characterOtherNamesNotEmpty : false;
                characterOtherNamesText = characterOtherNamesJavaLangObjectNull ? stringJoinCharacterOtherNames : "";
        }
        // Runs only on full invalidation: the tooltip, the row title and the expand button pairing
        // are not redone when only the character changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapter.tooltip(this.btnFavorite, this.btnFavorite.getResources().getString(R.string.action_add_to_favorites));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.data_other_names));
            BindingAdapter.setExpandCollapseButton(this.tvDescription, this.btnExpandCollapse);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, characterName);
            // Visibility is applied to the included row's root view, not to the table that holds
            // it.
            BindingAdapter.isVisible(this.mboundView3.getRoot(), characterOtherNamesVisible);
            this.mboundView3.setValue(characterOtherNamesText);
            // TextUtils.isEmpty is true for both null and "", so the description container is
            // hidden in either case.
            BindingAdapter.isVisible(this.mboundView4, characterDescriptionNotEmpty);
            TextViewBindingAdapter.setText(this.tvDescription, characterDescription);
        }
        // Runs the included row's pending bindings now, so the title and value set above show up
        // in this same pass.
        executeBindingsOn(mboundView3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this binding never reacts to field change
        // events.
        return false;
    }
}
