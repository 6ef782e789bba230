/*
 * Builds the navigation actions that leave the library entry edit screen: one opens a rating
 * bottom sheet and one opens a global photo viewer. The rating action keeps its values and packs
 * them into a Bundle under fixed keys only when arguments is read. At that point it checks the
 * rating system class at runtime to choose Parcelable or Serializable storage. The photo action
 * hands straight off to MainNavGraphDirections. The private constructor leaves the companion
 * factories as the only entry points.
 */
package io.github.obvilia.kitsune.ui.library.editentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference
import java.io.Serializable

class LibraryEditEntryFragmentDirections private constructor() {
    private data class ActionLibraryEditEntryFragmentToRatingBottomSheet(
        val title: String,
        val ratingTwenty: Int,
        val ratingResultKey: String,
        val removeResultKey: String,
        val ratingSystem: RatingSystemPreference
    ) : NavDirections {
        /**
         * Names the graph action, so the destination and any navigation options come from that
         * graph entry.
         */
        override val actionId: Int =
                R.id.action_libraryEditEntryFragment_to_ratingBottomSheet

        /**
         * A new Bundle is built on every read and nothing is cached.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putInt("ratingTwenty", this.ratingTwenty)
                result.putString("ratingResultKey", this.ratingResultKey)
                result.putString("removeResultKey", this.removeResultKey)
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable. Enums count as Serializable and take the second branch. A type that
                // implements neither throws only when arguments is read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(RatingSystemPreference::class.java)) {
                    result.putParcelable("ratingSystem", this.ratingSystem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RatingSystemPreference::class.java)) {
                    result.putSerializable("ratingSystem", this.ratingSystem as Serializable)
                } else {
                    throw UnsupportedOperationException(RatingSystemPreference::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionLibraryEditEntryFragmentToRatingBottomSheet(
            title: String,
            ratingTwenty: Int,
            ratingResultKey: String,
            removeResultKey: String,
            ratingSystem: RatingSystemPreference
        ): NavDirections = ActionLibraryEditEntryFragmentToRatingBottomSheet(title,
                ratingTwenty, ratingResultKey, removeResultKey, ratingSystem)

        /**
         * transitionName defaults to null, so callers that have no shared element transition can
         * leave it out.
         */
        fun actionGlobalPhotoViewActivity(
            imageUrl: String,
            title: String?,
            thumbnailUrl: String?,
            transitionName: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalPhotoViewActivity(imageUrl,
                title, thumbnailUrl, transitionName)
    }
}
