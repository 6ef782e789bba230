/*
 * Builds the navigation directions that lead away from the details screen. Each private data class
 * pairs one action id with the values it carries and, every time `arguments` is read, packs those
 * values into a new Bundle under fixed string keys. Callers reach these classes only through the
 * companion factories, which return them typed as plain NavDirections. The photo-view action is
 * handed on to MainNavGraphDirections. Since the directions are data classes, two built from equal
 * values compare equal.
 */
package io.github.obvilia.kitsune.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.MediaSelector
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class DetailsFragmentDirections private constructor() {
  private data class ActionDetailsFragmentToMediaListFragment(
    val mediaSelector: MediaSelector,
    val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_details_fragment_to_media_list_fragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, and tries Parcelable before
        // Serializable. A type that implements both is therefore stored as Parcelable. A type that
        // implements neither makes reading `arguments` throw.
        if (Parcelable::class.java.isAssignableFrom(MediaSelector::class.java)) {
          // The warning is suppressed because the compiler cannot prove this cast holds; the
          // branch guard is what ensures it.
          result.putParcelable("mediaSelector", this.mediaSelector as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaSelector::class.java)) {
          result.putSerializable("mediaSelector", this.mediaSelector as Serializable)
        } else {
          throw UnsupportedOperationException(MediaSelector::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionDetailsFragmentSelf(
    val model: MediaAdapter? = null,
    val type: String? = null,
    val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_details_fragment_self

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the other object-carrying actions, this one has no else branch. If MediaAdapter
        // is neither Parcelable nor Serializable, the "model" key is left out and nothing is
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          // A null model is stored as an explicit null entry under "model".
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        }
        // putString accepts null, so the "type" and "slug" keys are present even when their values
        // are null.
        result.putString("type", this.type)
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionDetailsFragmentToEpisodesFragment(
    val media: BaseMedia,
    val libraryEntryId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_details_fragment_to_episodes_fragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same order of checks as above: a BaseMedia that is both Parcelable and Serializable
        // travels as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BaseMedia::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseMedia::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          throw UnsupportedOperationException(BaseMedia::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // libraryEntryId is nullable here, so a null is written as an explicit null entry.
        result.putString("libraryEntryId", this.libraryEntryId)
        return result
      }
  }

  private data class ActionDetailsFragmentToCharactersFragment(
    val mediaId: String,
    val isAnime: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_details_fragment_to_characters_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mediaId", this.mediaId)
        result.putBoolean("isAnime", this.isAnime)
        return result
      }
  }

  private data class ActionDetailsFragmentToLibraryEditEntryFragment(
    val libraryEntryId: String,
    val entryUpdatedResultKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_details_fragment_to_libraryEditEntryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("libraryEntryId", this.libraryEntryId)
        // When entryUpdatedResultKey is left at its default, the key is still written, with a null
        // value.
        result.putString("entryUpdatedResultKey", this.entryUpdatedResultKey)
        return result
      }
  }

  companion object {
    public fun actionDetailsFragmentToMediaListFragment(mediaSelector: MediaSelector,
        title: String): NavDirections = ActionDetailsFragmentToMediaListFragment(mediaSelector,
        title)

    /**
     * Because every parameter defaults to null, calling actionDetailsFragmentSelf() with no
     * arguments yields null entries for "type" and "slug". It also yields a null "model" entry
     * whenever MediaAdapter passes one of the two type checks.
     */
    public fun actionDetailsFragmentSelf(
      model: MediaAdapter? = null,
      type: String? = null,
      slug: String? = null
    ): NavDirections = ActionDetailsFragmentSelf(model, type, slug)

    public fun actionDetailsFragmentToEpisodesFragment(media: BaseMedia,
        libraryEntryId: String?): NavDirections = ActionDetailsFragmentToEpisodesFragment(media,
        libraryEntryId)

    public fun actionDetailsFragmentToCharactersFragment(mediaId: String, isAnime: Boolean):
        NavDirections = ActionDetailsFragmentToCharactersFragment(mediaId, isAnime)

    public fun actionDetailsFragmentToLibraryEditEntryFragment(libraryEntryId: String,
        entryUpdatedResultKey: String? = null): NavDirections =
        ActionDetailsFragmentToLibraryEditEntryFragment(libraryEntryId, entryUpdatedResultKey)

    /**
     * This action is declared on the main graph, so the call only forwards its arguments to
     * MainNavGraphDirections.
     */
    public fun actionGlobalPhotoViewActivity(
      imageUrl: String,
      title: String?,
      thumbnailUrl: String?,
      transitionName: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalPhotoViewActivity(imageUrl, title,
        thumbnailUrl, transitionName)
  }
}
