/*
 * Builds the navigation actions reachable from the characters screen. One action opens the
 * character details sheet with a Character argument, and the other passes through to the app-wide
 * photo viewer action. The class cannot be instantiated, so callers use the companion factories,
 * and each returned NavDirections carries an action id and an argument Bundle.
 */
package io.github.obvilia.kitsune.ui.details.characters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import java.io.Serializable

class CharactersFragmentDirections private constructor() {
    companion object {
        fun actionCharactersFragmentToCharacterDetailsBottomSheet(character: Character):
                NavDirections = ActionCharactersFragmentToCharacterDetailsBottomSheet(character)

        /**
         * Delegates to the graph-wide action so this screen offers it with the same parameters,
         * and transitionName defaults to null.
         */
        fun actionGlobalPhotoViewActivity(
            imageUrl: String,
            title: String?,
            thumbnailUrl: String?,
            transitionName: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalPhotoViewActivity(
                imageUrl,
                title,
                thumbnailUrl,
                transitionName
                )
    }

    private data class ActionCharactersFragmentToCharacterDetailsBottomSheet(
        val character: Character
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_characters_fragment_to_characterDetailsBottomSheet

        /**
         * The Bundle is rebuilt on each access. The Character type is checked at runtime and
         * stored under "character" as a Parcelable if it implements that, otherwise as a
         * Serializable, and any other type makes this getter throw UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Character::class.java)) {
                    result.putParcelable("character", this.character as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Character::class.java)) {
                    result.putSerializable("character", this.character as Serializable)
                } else {
                    throw UnsupportedOperationException(Character::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
