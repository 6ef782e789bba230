/*
 * Holds the two navigation arguments of the characters screen, a media id and an anime flag. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "mediaId" and "isAnime".
 * The from- methods read the same keys the to- methods write. They throw IllegalArgumentException
 * when either key is absent or holds null, so a round trip through either container rebuilds an
 * equal instance.
 */
package io.github.obvilia.kitsune.ui.details.characters

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CharactersFragmentArgs(
    val mediaId: String,
    val isAnime: Boolean
) : NavArgs {
    /**
     * Both keys are always written, so the result passes every required-argument check in
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mediaId", this.mediaId)
        result.putBoolean("isAnime", this.isAnime)
        return result
    }

    /**
     * Values are stored as plain objects under the same key strings that fromSavedStateHandle
     * reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["mediaId"] = this.mediaId
        result["isAnime"] = this.isAnime
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CharactersFragmentArgs {
            // Sets the class loader before any read so the Bundle can unmarshal its contents with
            // this app's classes.
            bundle.classLoader = CharactersFragmentArgs::class.java.classLoader
            val __mediaId : String?
            if (bundle.containsKey("mediaId")) {
                __mediaId = bundle.getString("mediaId")
                if (__mediaId == null) {
                    throw IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaId\" is missing and does not have an android:defaultValue")
            }
            val __isAnime : Boolean
            // The containsKey check matters because getBoolean returns false for a missing key,
            // which would hide an absent flag.
            if (bundle.containsKey("isAnime")) {
                __isAnime = bundle.getBoolean("isAnime")
            } else {
                throw IllegalArgumentException("Required argument \"isAnime\" is missing and does not have an android:defaultValue")
            }
            return CharactersFragmentArgs(__mediaId, __isAnime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CharactersFragmentArgs {
            val __mediaId : String?
            if (savedStateHandle.contains("mediaId")) {
                __mediaId = savedStateHandle["mediaId"]
                if (__mediaId == null) {
                    throw IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaId\" is missing and does not have an android:defaultValue")
            }
            // Nullable here, unlike in fromBundle, because the handle returns stored objects and
            // may hold null for this key.
            val __isAnime : Boolean?
            if (savedStateHandle.contains("isAnime")) {
                __isAnime = savedStateHandle["isAnime"]
                if (__isAnime == null) {
                    throw IllegalArgumentException("Argument \"isAnime\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAnime\" is missing and does not have an android:defaultValue")
            }
            return CharactersFragmentArgs(__mediaId, __isAnime)
        }
    }
}
