/*
 * Holds the arguments for the library entry edit screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same two string keys. libraryEntryId is required and must be
 * non-null, while entryUpdatedResultKey is optional and defaults to null. The to* methods write
 * both keys every time, and the from* methods read them back, so a round trip gives an equal
 * instance.
 */
package io.github.obvilia.kitsune.ui.library.editentry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LibraryEditEntryFragmentArgs(
    val libraryEntryId: String,
    val entryUpdatedResultKey: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("libraryEntryId", this.libraryEntryId)
        // The key is written even when the value is null, so it is present afterwards and
        // fromBundle reads it back as null.
        result.putString("entryUpdatedResultKey", this.entryUpdatedResultKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["libraryEntryId"] = this.libraryEntryId
        result["entryUpdatedResultKey"] = this.entryUpdatedResultKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LibraryEditEntryFragmentArgs {
            // Sets the class loader before any read so that values in the bundle are unmarshalled
            // with this app's classes.
            bundle.setClassLoader(LibraryEditEntryFragmentArgs::class.java.classLoader)
            val __libraryEntryId : String?
            if (bundle.containsKey("libraryEntryId")) {
                __libraryEntryId = bundle.getString("libraryEntryId")
                if (__libraryEntryId == null) {
                    throw IllegalArgumentException("Argument \"libraryEntryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"libraryEntryId\" is missing and does not have an android:defaultValue")
            }
            val __entryUpdatedResultKey : String?
            if (bundle.containsKey("entryUpdatedResultKey")) {
                __entryUpdatedResultKey = bundle.getString("entryUpdatedResultKey")
            } else {
                __entryUpdatedResultKey = null
            }
            return LibraryEditEntryFragmentArgs(__libraryEntryId, __entryUpdatedResultKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LibraryEditEntryFragmentArgs {
            // Applies the same required and optional rules as fromBundle, but reads from the
            // SavedStateHandle that a ViewModel receives.
            val __libraryEntryId : String?
            if (savedStateHandle.contains("libraryEntryId")) {
                __libraryEntryId = savedStateHandle["libraryEntryId"]
                if (__libraryEntryId == null) {
                    throw IllegalArgumentException("Argument \"libraryEntryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"libraryEntryId\" is missing and does not have an android:defaultValue")
            }
            val __entryUpdatedResultKey : String?
            if (savedStateHandle.contains("entryUpdatedResultKey")) {
                __entryUpdatedResultKey = savedStateHandle["entryUpdatedResultKey"]
            } else {
                __entryUpdatedResultKey = null
            }
            return LibraryEditEntryFragmentArgs(__libraryEntryId, __entryUpdatedResultKey)
        }
    }
}
