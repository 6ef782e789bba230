/*
 * Fills the profile screen from one User variable: the toolbar title, a choice between a signed-in
 * section and a signed-out section, a bio text, and five rows that all use the same included
 * info-row layout. Setters and changes in the waifu row only raise bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a copy of those bits and derives every display string in
 * one pass. Where a value is missing it uses a localized private or not-logged-in string. It then
 * pushes the values into the views and runs the included rows' own bindings.
 */
package io.github.obvilia.kitsune.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import io.github.obvilia.kitsune.BR;
import io.github.obvilia.kitsune.R;
import io.github.obvilia.kitsune.domain.model.infrastructure.user.User;
import io.github.obvilia.kitsune.util.DataUtil;
import io.github.obvilia.kitsune.util.ui.BindingAdapter;

/**
 * Binding implementation for {@link FragmentProfileBinding}
 * <p>
 * Binds the {@link User} variable to the views of the profile layout.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * A reference to the included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can hand them to the superclass constructor; slots 11 to 26 are used this way.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending change flags; all bits are set until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views and included rows that receive bound values but are not exposed by the superclass; the
     * constructor reads each one from a fixed slot in the bindings array.
     */
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TableLayout mboundView4;
    private final ItemDetailsInfoRowBinding mboundView41;
    private final ItemDetailsInfoRowBinding mboundView42;
    private final ItemDetailsInfoRowBinding mboundView43;
    private final ItemDetailsInfoRowBinding mboundView44;
    private final LinearLayout mboundView5;

    static {
        // 27 is the number of slots the bindings array must hold, one for each bound view, id-only
        // view or included row (indices 0 to 26).
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The TableLayout in slot 4 hosts five copies of item_details_info_row, whose bindings
        // land in slots 6 to 10; slot 10 becomes layoutWaifuRow and slots 6 to 9 become
        // mboundView41 to mboundView44.
        sIncludes.setIncludes(4, new String[]{"item_details_info_row", "item_details_info_row", "item_details_info_row", "item_details_info_row", "item_details_info_row"}, new int[]{6, 7, 8, 9, 10}, new int[]{R.layout.item_details_info_row, R.layout.item_details_info_row, R.layout.item_details_info_row, R.layout.item_details_info_row, R.layout.item_details_info_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.nsv_content, 15);
        sViewsWithIds.put(R.id.scroll_view_profile_links, 16);
        sViewsWithIds.put(R.id.chip_group_profile_links, 17);
        sViewsWithIds.put(R.id.tab_layout_stats, 18);
        sViewsWithIds.put(R.id.view_pager_stats, 19);
        sViewsWithIds.put(R.id.layout_favorite_anime, 20);
        sViewsWithIds.put(R.id.rv_favorite_anime, 21);
        sViewsWithIds.put(R.id.layout_favorite_manga, 22);
        sViewsWithIds.put(R.id.rv_favorite_manga, 23);
        sViewsWithIds.put(R.id.layout_favorite_characters, 24);
        sViewsWithIds.put(R.id.rv_favorite_characters, 25);
        sViewsWithIds.put(R.id.btn_login, 26);
    }

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 27-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields; field id 0 is layoutWaifuRow,
        // which is why onFieldChange only handles case 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[11], (Button) bindings[26], (ChipGroup) bindings[17], (CollapsingToolbarLayout) bindings[12], (CoordinatorLayout) bindings[0], (ImageView) bindings[13], (LinearLayout) bindings[20], (LinearLayout) bindings[24], (LinearLayout) bindings[22], (ItemDetailsInfoRowBinding) bindings[10], (NestedScrollView) bindings[15], (RecyclerView) bindings[21], (RecyclerView) bindings[25], (RecyclerView) bindings[23], (HorizontalScrollView) bindings[16], (SwipeRefreshLayout) bindings[14], (TabLayout) bindings[18], (MaterialToolbar) bindings[1], (ViewPager2) bindings[19]);
        // Bound views carry tags only so that mapBindings can find them; each tag is cleared once
        // the reference is held.
        coordinatorLayout.setTag(null);
        // Registering an included row as a contained binding means a rebind requested by that row
        // is forwarded to this binding.
        setContainedBinding(layoutWaifuRow);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TableLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView41 = (ItemDetailsInfoRowBinding) bindings[6];
        setContainedBinding(mboundView41);
        mboundView42 = (ItemDetailsInfoRowBinding) bindings[7];
        setContainedBinding(mboundView42);
        mboundView43 = (ItemDetailsInfoRowBinding) bindings[8];
        setContainedBinding(mboundView43);
        mboundView44 = (ItemDetailsInfoRowBinding) bindings[9];
        setContainedBinding(mboundView44);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Sets every flag, so the first pass binds both the fixed row titles and the user values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for everything: it passes the 6 mask for user-derived values and the 4
            // check for the fixed row icons and titles. Bit 2 alone marks a user change, and bit 1
            // marks a change in the waifu row.
            mDirtyFlags = 4L;
        }
        // Each included row is invalidated as well, because executeBindingsOn only updates a row
        // that has pending flags of its own.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        layoutWaifuRow.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the same lock the setters use; only when they are
            // clear are the included rows asked, returning at the first row that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (layoutWaifuRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the user variable is known; any other id leaves state untouched and returns false.
        // A variable that is not a User raises ClassCastException on the cast.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The new user is stored before the flag is raised, so the pass requested below reads it;
        // a null user is accepted and produces the signed-out display.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included row so that they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        layoutWaifuRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutWaifuRow((ItemDetailsInfoRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutWaifuRow(ItemDetailsInfoRowBinding LayoutWaifuRow, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty with bit 1; a change to a
        // single property returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together inside the lock, so a setter that runs during
            // this pass raises fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userGender = null;
        int userGenderIsNull = 0;
        String profileDataUserName = null;
        io.github.obvilia.kitsune.domain.model.infrastructure.character.Character userWaifu = null;
        String userWaifuOrHusbando = null;
        String profileDataUserBio = null;
        String userBirthday = null;
        boolean userIsNotNull = false;
        String userLocation = null;
        String userCreatedAt = null;
        int userNameIsNull = 0;
        String userFormattedJoinDate = null;
        int userCreatedAtIsNull = 0;
        String userBirthdayFormatted = null;
        boolean waifuIsNotNull = false;
        String userWaifuName = null;
        String profileDataUserLocation = null;
        String userFormattedGender = null;
        boolean userLocationIsNotEmpty = false;
        boolean userIsNull = false;
        boolean userBioIsNotEmpty = false;
        int userBirthdayIsNull = 0;

        io.github.obvilia.kitsune.domain.model.infrastructure.user.User user = mUser;

        // Mask 6 matches a user change (2) or a full invalidation (4); a change in the waifu row
        // alone (1) skips all user-derived work.
        if ((dirtyFlags & 6L) != 0) {
            // With a null user every source field stays null, which later selects the fallback
            // strings and the signed-out visibility.
            if (user != null) {
                profileDataUserName = user.getName();
                userBirthday = user.getBirthday();
                userWaifu = user.getWaifu();
                userLocation = user.getLocation();
                userCreatedAt = user.getCreatedAt();
                userGender = user.getGender();
                userWaifuOrHusbando = user.getWaifuOrHusbando();
                profileDataUserBio = user.getAbout();
            }
            userIsNull = user == null;
            userIsNotNull = user != null;
            // These ints are 1 when a value is missing and 0 otherwise; further down they choose
            // between the real value and a fallback string.
            userNameIsNull = (profileDataUserName == null ? 1 : 0);
            userBirthdayFormatted = DataUtil.formatDate(userBirthday);
            waifuIsNotNull = userWaifu != null;
            userLocationIsNotEmpty = !TextUtils.isEmpty(userLocation);
            userFormattedJoinDate = DataUtil.formatUserJoinDate(userCreatedAt, getRoot().getContext());
            userFormattedGender = DataUtil.getGenderString(userGender, getRoot().getContext());
            userBioIsNotEmpty = !TextUtils.isEmpty(profileDataUserBio);
            // The higher bits set here (8 through 4096) live only in the local copy and are not
            // stored back into mDirtyFlags.
            if ((dirtyFlags & 6L) != 0) {
                if (userNameIsNull != 0) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (userWaifu != null) {
                userWaifuName = userWaifu.getName();
            }
            // The null checks run on the formatted birthday, join date and gender, so a raw value
            // that a formatter turns into null also falls back to the private string.
            userBirthdayIsNull = (userBirthdayFormatted == null ? 1 : 0);
            userCreatedAtIsNull = (userFormattedJoinDate == null ? 1 : 0);
            userGenderIsNull = (userFormattedGender == null ? 1 : 0);
            if ((dirtyFlags & 6L) != 0) {
                if (userBirthdayIsNull != 0) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (userLocationIsNotEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (userCreatedAtIsNull != 0) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (userGenderIsNull != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            // Example: a user with an empty location gets profile_data_private in the location
            // row, while a non-empty location is shown as given; birthday, gender and join date
            // fall back the same way when their formatted value is null.
            userBirthdayFormatted = userBirthdayIsNull != 0 ? getRoot().getResources().getString(R.string.profile_data_private) : userBirthdayFormatted;
            profileDataUserLocation = userLocationIsNotEmpty ? userLocation : getRoot().getResources().getString(R.string.profile_data_private);
            userFormattedGender = userGenderIsNull != 0 ? getRoot().getResources().getString(R.string.profile_data_private) : userFormattedGender;
            // A missing name, which includes the case of a null user, puts the not_logged_in
            // string in the toolbar title.
            profileDataUserName = userNameIsNull != 0 ? toolbar.getResources().getString(R.string.not_logged_in) : profileDataUserName;
            userFormattedJoinDate = userCreatedAtIsNull != 0 ? getRoot().getResources().getString(R.string.profile_data_private) : userFormattedJoinDate;
        }

        if ((dirtyFlags & 6L) != 0) {
            // The waifu row is hidden when the user has no waifu object; its title comes from
            // getWaifuOrHusbando and its value from the waifu's name.
            BindingAdapter.isVisible(layoutWaifuRow.getRoot(), waifuIsNotNull);
            layoutWaifuRow.setTitle(userWaifuOrHusbando);
            layoutWaifuRow.setValue(userWaifuName);
            // mboundView2 is shown only when there is a user and mboundView5 only when there is
            // none, so exactly one of the two is visible after each pass.
            BindingAdapter.isVisible(mboundView2, userIsNotNull);
            // The bio view is hidden when getAbout is null or empty, but its text is still set.
            BindingAdapter.isVisible(mboundView3, userBioIsNotEmpty);
            TextViewBindingAdapter.setText(mboundView3, profileDataUserBio);
            mboundView41.setValue(userFormattedGender);
            mboundView42.setValue(profileDataUserLocation);
            mboundView43.setValue(userBirthdayFormatted);
            mboundView44.setValue(userFormattedJoinDate);
            BindingAdapter.isVisible(mboundView5, userIsNull);
            toolbar.setTitle(profileDataUserName);
        }

        // Icons and titles never depend on the user, so they are set only on a full invalidation
        // (bit 4), such as the first pass.
        if ((dirtyFlags & 4L) != 0) {
            mboundView41.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_person_24));
            mboundView41.setTitle(getRoot().getResources().getString(R.string.profile_data_gender));
            mboundView42.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_location_24));
            mboundView42.setTitle(getRoot().getResources().getString(R.string.profile_data_location));
            mboundView43.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cake_24));
            mboundView43.setTitle(getRoot().getResources().getString(R.string.profile_data_birthday));
            mboundView44.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar_24));
            mboundView44.setTitle(getRoot().getResources().getString(R.string.profile_data_join_date));
        }

        // Included rows apply the values set above in this same pass instead of waiting for their
        // own scheduled rebind.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(layoutWaifuRow);
    }
}
