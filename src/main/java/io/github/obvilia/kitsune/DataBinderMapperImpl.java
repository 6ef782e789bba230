/*
 * Resolves layout resource ids and view tags to this module's binding classes, and turns bindable
 * property ids back into names. getDataBinder first maps an R.layout id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string accepted
 * for that layout before it constructs the binding. getLayoutId goes the other way, from tag
 * string to R.layout id, and convertBrIdToString returns the name for a BR constant. Every table
 * is filled in a static initializer, and the methods shown here only read them.
 */
package io.github.obvilia.kitsune;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.obvilia.kitsune.databinding.ActivityPhotoViewBindingImpl;
import io.github.obvilia.kitsune.databinding.FragmentDetailsBindingImpl;
import io.github.obvilia.kitsune.databinding.FragmentProfileBindingImpl;
import io.github.obvilia.kitsune.databinding.ItemDetailsInfoRowBindingImpl;
import io.github.obvilia.kitsune.databinding.ItemLibraryEntryBindingImpl;
import io.github.obvilia.kitsune.databinding.ItemListOptionBindingImpl;
import io.github.obvilia.kitsune.databinding.ItemMediaBindingImpl;
import io.github.obvilia.kitsune.databinding.SectionDetailsDescriptionBindingImpl;
import io.github.obvilia.kitsune.databinding.SectionDetailsInfoBindingImpl;
import io.github.obvilia.kitsune.databinding.SectionDetailsStatsBindingImpl;
import io.github.obvilia.kitsune.databinding.SectionDetailsTrailerBindingImpl;
import io.github.obvilia.kitsune.databinding.SheetCharacterDetailsBindingImpl;
import io.github.obvilia.kitsune.databinding.SheetEditProfileLinkBindingImpl;
import io.github.obvilia.kitsune.databinding.SheetLibraryRatingBindingImpl;
import io.github.obvilia.kitsune.databinding.SheetManageLibraryBindingImpl;
import io.github.obvilia.kitsune.databinding.SheetMediaUnitDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags give null or 0 rather than an exception. A known layout whose view
 * has a missing or mismatched tag does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 16 with no gaps. Zero stays free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout this mapper does not own.
   * A new layout needs a number here, an entry in both lookup tables and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 1;

  private static final int LAYOUT_FRAGMENTDETAILS = 2;

  private static final int LAYOUT_FRAGMENTPROFILE = 3;

  private static final int LAYOUT_ITEMDETAILSINFOROW = 4;

  private static final int LAYOUT_ITEMLIBRARYENTRY = 5;

  private static final int LAYOUT_ITEMLISTOPTION = 6;

  private static final int LAYOUT_ITEMMEDIA = 7;

  private static final int LAYOUT_SECTIONDETAILSDESCRIPTION = 8;

  private static final int LAYOUT_SECTIONDETAILSINFO = 9;

  private static final int LAYOUT_SECTIONDETAILSSTATS = 10;

  private static final int LAYOUT_SECTIONDETAILSTRAILER = 11;

  private static final int LAYOUT_SHEETCHARACTERDETAILS = 12;

  private static final int LAYOUT_SHEETEDITPROFILELINK = 13;

  private static final int LAYOUT_SHEETLIBRARYRATING = 14;

  private static final int LAYOUT_SHEETMANAGELIBRARY = 15;

  private static final int LAYOUT_SHEETMEDIAUNITDETAILS = 16;

  /**
   * Keyed by R.layout id, with the local numbers above as values; the static block fills it with
   * 16 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_info_row, LAYOUT_ITEMDETAILSINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_entry, LAYOUT_ITEMLIBRARYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_option, LAYOUT_ITEMLISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_details_description, LAYOUT_SECTIONDETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_details_info, LAYOUT_SECTIONDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_details_stats, LAYOUT_SECTIONDETAILSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_details_trailer, LAYOUT_SECTIONDETAILSTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_character_details, LAYOUT_SHEETCHARACTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_edit_profile_link, LAYOUT_SHEETEDITPROFILELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_library_rating, LAYOUT_SHEETLIBRARYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_manage_library, LAYOUT_SHEETMANAGELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_media_unit_details, LAYOUT_SHEETMEDIAUNITDETAILS);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_media maps to local 7,
   * and a tag equal to "layout/item_media_0" yields a new ItemMediaBindingImpl. Any other non-null
   * tag throws IllegalArgumentException naming the layout and the tag received. A layoutId that is
   * not in the table skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, so the positive test below works as the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any known layout needs a tag: a null tag throws RuntimeException before the
      // layout-specific comparison is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          // The literal sits on the left of equals, so a tag of any type is compared without
          // error; a non-String tag simply fails to match and reaches the exception below.
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSINFOROW: {
          if ("layout/item_details_info_row_0".equals(tag)) {
            return new ItemDetailsInfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYENTRY: {
          if ("layout/item_library_entry_0".equals(tag)) {
            return new ItemLibraryEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOPTION: {
          if ("layout/item_list_option_0".equals(tag)) {
            return new ItemListOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDETAILSDESCRIPTION: {
          if ("layout/section_details_description_0".equals(tag)) {
            return new SectionDetailsDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_details_description is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDETAILSINFO: {
          if ("layout/section_details_info_0".equals(tag)) {
            return new SectionDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDETAILSSTATS: {
          if ("layout/section_details_stats_0".equals(tag)) {
            return new SectionDetailsStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_details_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDETAILSTRAILER: {
          if ("layout/section_details_trailer_0".equals(tag)) {
            return new SectionDetailsTrailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_details_trailer is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCHARACTERDETAILS: {
          if ("layout/sheet_character_details_0".equals(tag)) {
            return new SheetCharacterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_character_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETEDITPROFILELINK: {
          if ("layout/sheet_edit_profile_link_0".equals(tag)) {
            return new SheetEditProfileLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_edit_profile_link is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETLIBRARYRATING: {
          if ("layout/sheet_library_rating_0".equals(tag)) {
            return new SheetLibraryRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_library_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETMANAGELIBRARY: {
          if ("layout/sheet_manage_library_0".equals(tag)) {
            return new SheetManageLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_manage_library is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETMEDIAUNITDETAILS: {
          if ("layout/sheet_media_unit_details_0".equals(tag)) {
            return new SheetMediaUnitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_media_unit_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Every case above either returns or throws, and the
    // cases cover all 16 local numbers.
    return null;
  }

  /**
   * Overload for an array of root views. A null or empty array returns null. For a known layout,
   * views[0] must carry a tag or RuntimeException is thrown. No path here constructs a binding, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag to its R.layout id; for example, "layout/fragment_profile_0" gives
   * R.layout.fragment_profile. Null and unknown tags give 0, the same value that stands for an
   * absent key in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 3 gives "coverUrl". Ids outside 0 to 16
   * give null, because SparseArray.get returns null for a missing key. These entries must match
   * the constants in BR one for one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding fresh instances of the base-adapters mapper and the
   * hauler library mapper. This lets layouts and property ids from those libraries be resolved
   * alongside this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.futured.hauler.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to name. As a separate nested class, its static block runs when
   * sKeys is first read in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 covers ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "character");
      sKeys.put(3, "coverUrl");
      sKeys.put(4, "data");
      sKeys.put(5, "entry");
      sKeys.put(6, "icon");
      sKeys.put(7, "instance");
      sKeys.put(8, "isCreatingNew");
      sKeys.put(9, "libraryEntry");
      sKeys.put(10, "listener");
      sKeys.put(11, "overlayTagText");
      sKeys.put(12, "subtitle");
      sKeys.put(13, "title");
      sKeys.put(14, "user");
      sKeys.put(15, "value");
      sKeys.put(16, "videoUrl");
    }
  }

  /**
   * Table from tag to R.layout id, read only by getLayoutId and loaded on its first call with a
   * non-null tag. Each key is the exact tag that getDataBinder accepts for that layout, so a
   * changed tag must be updated in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/item_details_info_row_0", R.layout.item_details_info_row);
      sKeys.put("layout/item_library_entry_0", R.layout.item_library_entry);
      sKeys.put("layout/item_list_option_0", R.layout.item_list_option);
      sKeys.put("layout/item_media_0", R.layout.item_media);
      sKeys.put("layout/section_details_description_0", R.layout.section_details_description);
      sKeys.put("layout/section_details_info_0", R.layout.section_details_info);
      sKeys.put("layout/section_details_stats_0", R.layout.section_details_stats);
      sKeys.put("layout/section_details_trailer_0", R.layout.section_details_trailer);
      sKeys.put("layout/sheet_character_details_0", R.layout.sheet_character_details);
      sKeys.put("layout/sheet_edit_profile_link_0", R.layout.sheet_edit_profile_link);
      sKeys.put("layout/sheet_library_rating_0", R.layout.sheet_library_rating);
      sKeys.put("layout/sheet_manage_library_0", R.layout.sheet_manage_library);
      sKeys.put("layout/sheet_media_unit_details_0", R.layout.sheet_media_unit_details);
    }
  }
}
