/*
 * Builds navigation directions for leaving the character details bottom sheet. The companion
 * factory wraps optional media, type and slug values in a private NavDirections object, whose
 * action id and argument bundle the navigation component reads. The photo-view action goes
 * straight to the graph-level factory.
 */
package io.github.obvilia.kitsune.ui.details.characters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import java.io.Serializable

public class CharacterDetailsBottomSheetDirections private constructor() {
  private data class ActionCharacterDetailsBottomSheetToDetailsFragment(
    public val model: MediaAdapter? = null,
    public val type: String? = null,
    public val slug: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_characterDetailsBottomSheet_to_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the bundle method by checking the MediaAdapter class, not the value, so a null
        // model is still stored under "model"; if neither interface applies, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        }
        // Type and slug are always written, even when null.
        result.putString("type", this.type)
        result.putString("slug", this.slug)
        return result
      }
  }

  public companion object {
    public fun actionCharacterDetailsBottomSheetToDetailsFragment(
      model: MediaAdapter? = null,
      type: String? = null,
      slug: String? = null,
    ): NavDirections =
        ActionCharacterDetailsBottomSheetToDetailsFragment(
        model, type, slug)

    /**
     * Reuses the graph-wide photo-view route with the same arguments.
     */
    public fun actionGlobalPhotoViewActivity(
      imageUrl: String,
      title: String?,
      thumbnailUrl: String?,
      transitionName: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalPhotoViewActivity(
        imageUrl, title, thumbnailUrl, transitionName)
  }
}
