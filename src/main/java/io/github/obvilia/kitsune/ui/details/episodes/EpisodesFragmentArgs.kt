/*
 * Converts the episode screen's arguments (a required media object and a nullable library entry
 * id) between this data class and the two key-value stores navigation uses, a Bundle and a
 * SavedStateHandle. Writers and readers share the keys "media" and "libraryEntryId", so toBundle
 * pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle. BaseMedia is checked by
 * reflection on each call and stored as Parcelable or Serializable; if it implements neither,
 * every method throws UnsupportedOperationException. The readers require both keys to be present,
 * even though libraryEntryId may hold null.
 */
package io.github.obvilia.kitsune.ui.details.episodes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import java.io.Serializable

data class EpisodesFragmentArgs(
  val media: BaseMedia,
  val libraryEntryId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a media type that implements both interfaces is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BaseMedia::class.java)) {
      result.putParcelable("media", this.media as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseMedia::class.java)) {
      result.putSerializable("media", this.media as Serializable)
    } else {
      throw UnsupportedOperationException(BaseMedia::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString also stores a null id, so the key still exists and fromBundle's presence check
    // passes.
    result.putString("libraryEntryId", this.libraryEntryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseMedia::class.java)) {
      result.set("media", this.media as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseMedia::class.java)) {
      result.set("media", this.media as Serializable)
    } else {
      throw UnsupportedOperationException(BaseMedia::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null id is still set under its key, so contains() in fromSavedStateHandle returns true for
    // it.
    result.set("libraryEntryId", this.libraryEntryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodesFragmentArgs {
      // The bundle unparcels the media with this class's loader, which can resolve the app's
      // BaseMedia types.
      bundle.setClassLoader(EpisodesFragmentArgs::class.java.classLoader)
      val __media : BaseMedia?
      if (bundle.containsKey("media")) {
        if (Parcelable::class.java.isAssignableFrom(BaseMedia::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseMedia::class.java)) {
          // The stored value is cast without a type check, so a value of a different type under
          // "media" throws ClassCastException.
          __media = bundle.get("media") as BaseMedia?
        } else {
          throw UnsupportedOperationException(BaseMedia::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A "media" key that holds null fails here, unlike libraryEntryId, which accepts null.
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __libraryEntryId : String?
      if (bundle.containsKey("libraryEntryId")) {
        // A key present with a null value gives a null id, which is accepted. Only an absent key
        // is an error.
        __libraryEntryId = bundle.getString("libraryEntryId")
      } else {
        throw IllegalArgumentException("Required argument \"libraryEntryId\" is missing and does not have an android:defaultValue")
      }
      return EpisodesFragmentArgs(__media, __libraryEntryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EpisodesFragmentArgs {
      val __media : BaseMedia?
      if (savedStateHandle.contains("media")) {
        if (Parcelable::class.java.isAssignableFrom(BaseMedia::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseMedia::class.java)) {
          // The value is read without a runtime type check, so a wrong type surfaces later, when
          // it is used as BaseMedia.
          __media = savedStateHandle.get<BaseMedia?>("media")
        } else {
          throw UnsupportedOperationException(BaseMedia::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __libraryEntryId : String?
      if (savedStateHandle.contains("libraryEntryId")) {
        __libraryEntryId = savedStateHandle["libraryEntryId"]
      } else {
        throw IllegalArgumentException("Required argument \"libraryEntryId\" is missing and does not have an android:defaultValue")
      }
      return EpisodesFragmentArgs(__media, __libraryEntryId)
    }
  }
}
