/*
 * Builds navigation actions that leave the library screen. Each companion factory wraps its
 * arguments in a private data class. That class's actionId names the target destination, and its
 * arguments getter packs the fields into a new Bundle under fixed string keys on every read.
 * Because the classes are data classes, two actions with equal arguments compare equal. The
 * photo-viewer action is not built here; it comes from the graph-wide directions.
 */
package io.github.obvilia.kitsune.ui.library

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter

/**
 * The private constructor means this class is never instantiated, so callers use only the
 * companion factories.
 */
class LibraryFragmentDirections private constructor() {
  private data class ActionLibraryFragmentToDetailsFragment(
    public val model: MediaAdapter? = null,
    public val type: String? = null,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_library_fragment_to_details_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the storage form at runtime from the interfaces MediaAdapter implements. If it
        // implements neither Parcelable nor Serializable, no "model" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putParcelable("model", this.model as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putSerializable("model", this.model as java.io.Serializable?)
        }
        // A null type or slug is still stored, as a null string under its key.
        result.putString("type", this.type)
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionLibraryFragmentToLibraryEditEntryFragment(
    public val libraryEntryId: String,
    public val entryUpdatedResultKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_library_fragment_to_libraryEditEntryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("libraryEntryId", this.libraryEntryId)
        // When no result key is given, the key is present in the bundle with a null value.
        result.putString("entryUpdatedResultKey", this.entryUpdatedResultKey)
        return result
      }
  }

  private data class ActionLibraryFragmentToRatingBottomSheet(
    public val title: String,
    public val ratingTwenty: Int,
    public val ratingResultKey: String,
    public val removeResultKey: String,
    public val ratingSystem: RatingSystemPreference
  ) : NavDirections {
    public override val actionId: Int = R.id.action_library_fragment_to_ratingBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The rating is copied as given, for example 14 stays 14, and no range check is done here.
        result.putInt("ratingTwenty", this.ratingTwenty)
        result.putString("ratingResultKey", this.ratingResultKey)
        result.putString("removeResultKey", this.removeResultKey)
        if (Parcelable::class.java.isAssignableFrom(RatingSystemPreference::class.java)) {
          result.putParcelable("ratingSystem", this.ratingSystem as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RatingSystemPreference::class.java)) {
          result.putSerializable("ratingSystem", this.ratingSystem as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(RatingSystemPreference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Every parameter defaults to null, so a call with no arguments gives a bundle whose "type"
     * and "slug" keys hold null.
     */
    public fun actionLibraryFragmentToDetailsFragment(
      model: MediaAdapter? = null,
      type: String? = null,
      slug: String? = null
    ): NavDirections =
        ActionLibraryFragmentToDetailsFragment(model, type, slug)

    public fun actionLibraryFragmentToLibraryEditEntryFragment(libraryEntryId: String,
        entryUpdatedResultKey: String? = null): NavDirections =
        ActionLibraryFragmentToLibraryEditEntryFragment(libraryEntryId, entryUpdatedResultKey)

    public fun actionLibraryFragmentToRatingBottomSheet(
      title: String,
      ratingTwenty: Int,
      ratingResultKey: String,
      removeResultKey: String,
      ratingSystem: RatingSystemPreference
    ): NavDirections = ActionLibraryFragmentToRatingBottomSheet(title, ratingTwenty, ratingResultKey,
        removeResultKey, ratingSystem)

    /**
     * Forwards its arguments unchanged to MainNavGraphDirections and returns the action built
     * there.
     */
    public fun actionGlobalPhotoViewActivity(
      imageUrl: String,
      title: String?,
      thumbnailUrl: String?,
      transitionName: String? = null
    ): NavDirections =
        MainNavGraphDirections.actionGlobalPhotoViewActivity(imageUrl, title, thumbnailUrl,
        transitionName)
  }
}
