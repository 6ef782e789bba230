/*
 * Builds the navigation actions that leave the profile screen, each as a NavDirections pairing a
 * destination action id with a Bundle of arguments. The two private data classes rebuild their
 * Bundle every time arguments is read, so repeated reads give fresh, independent bundles. Callers
 * obtain actions only through the companion factories, because the outer constructor is private.
 * The photo-view action reuses the definition from MainNavGraphDirections.
 */
package io.github.obvilia.kitsune.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import java.io.Serializable

public class ProfileFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two actions with equal model, type and slug compare
   * equal.
   */
  private data class ActionProfileFragmentToDetailsFragment(
    public val model: MediaAdapter? = null,
    public val type: String? = null,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profile_fragment_to_details_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The reflective check prefers Parcelable over Serializable; if MediaAdapter implements
        // neither, the "model" key is left out of the Bundle without any error.
        if (Parcelable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaAdapter::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        }
        // A null type or slug is still stored, so the keys are present with null values.
        result.putString("type", this.type)
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionProfileFragmentToCharacterDetailsBottomSheet(
    public val character: Character
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profile_fragment_to_characterDetailsBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Character::class.java)) {
          result.putParcelable("character", this.character as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Character::class.java)) {
          result.putSerializable("character", this.character as Serializable)
        } else {
          // This is thrown on every read of arguments, not when the action is constructed.
          throw UnsupportedOperationException(Character::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Every parameter defaults to null, so this can be called with no arguments.
     */
    public fun actionProfileFragmentToDetailsFragment(
      model: MediaAdapter? = null,
      type: String? = null,
      slug: String? = null
    ): NavDirections = ActionProfileFragmentToDetailsFragment(model, type, slug)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
     */
    public fun actionProfileFragmentToSettingsNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_fragment_to_settings_nav_graph)

    public fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_fragment_to_editProfileFragment)

    public fun actionProfileFragmentToCharacterDetailsBottomSheet(character: Character):
        NavDirections = ActionProfileFragmentToCharacterDetailsBottomSheet(character)

    /**
     * This delegates to the shared global action, so its arguments come from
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
