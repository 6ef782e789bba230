/*
 * Converts the two arguments of the media list screen, a MediaSelector and a title, to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both values under the keys
 * "mediaSelector" and "title", and fromBundle and fromSavedStateHandle read them back under the
 * same keys, so a key rename must touch all four methods. Each method checks at run time whether
 * MediaSelector is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither. Reading throws IllegalArgumentException when either key is absent or maps to null.
 */
package io.github.obvilia.kitsune.ui.medialist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.github.obvilia.kitsune.domain.model.MediaSelector
import java.io.Serializable

data class MediaListFragmentArgs(
    val mediaSelector: MediaSelector,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the MediaSelector class, not on the instance. Parcelable is tested
        // first, so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MediaSelector::class.java)) {
            result.putParcelable("mediaSelector", mediaSelector as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaSelector::class.java)) {
            result.putSerializable("mediaSelector", mediaSelector as Serializable)
        } else {
            throw UnsupportedOperationException(MediaSelector::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", title)
        return result
    }

    /**
     * Uses the same keys and the same type checks as toBundle, so fromSavedStateHandle can read
     * the handle this returns.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MediaSelector::class.java)) {
            result.set("mediaSelector", mediaSelector as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaSelector::class.java)) {
            result.set("mediaSelector", mediaSelector as Serializable)
        } else {
            throw UnsupportedOperationException(MediaSelector::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaListFragmentArgs {
            // The bundle's class loader is set to this class's loader before any get call, so the
            // stored MediaSelector can be rebuilt with the app's classes.
            bundle.classLoader = MediaListFragmentArgs::class.java.classLoader
            val __mediaSelector : MediaSelector?
            if (bundle.containsKey("mediaSelector")) {
                if (Parcelable::class.java.isAssignableFrom(MediaSelector::class.java) ||
                        Serializable::class.java.isAssignableFrom(MediaSelector::class.java)) {
                    // If the value stored under the key is not a MediaSelector, this cast throws
                    // ClassCastException rather than returning null.
                    __mediaSelector = bundle.get("mediaSelector") as MediaSelector?
                } else {
                    throw UnsupportedOperationException(MediaSelector::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null fails here. This is a separate failure
                // from the missing-key case below.
                if (__mediaSelector == null) {
                    throw IllegalArgumentException("Argument \"mediaSelector\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaSelector\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // Bundle.getString also returns null when the stored value is not a String, so a
                // wrongly typed title fails on the null check below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return MediaListFragmentArgs(__mediaSelector, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaListFragmentArgs {
            val __mediaSelector : MediaSelector?
            if (savedStateHandle.contains("mediaSelector")) {
                if (Parcelable::class.java.isAssignableFrom(MediaSelector::class.java) ||
                        Serializable::class.java.isAssignableFrom(MediaSelector::class.java)) {
                    __mediaSelector = savedStateHandle.get<MediaSelector?>("mediaSelector")
                } else {
                    throw UnsupportedOperationException(MediaSelector::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mediaSelector == null) {
                    throw IllegalArgumentException("Argument \"mediaSelector\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaSelector\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Both null checks have already run, so the nullable locals are smart-cast to the
            // non-null constructor parameters.
            return MediaListFragmentArgs(__mediaSelector, __title)
        }
    }
}
