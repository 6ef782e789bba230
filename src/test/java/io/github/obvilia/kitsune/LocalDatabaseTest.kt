/*
 * Checks that the Room database returns a library entry together with its pending modification
 * when looked up by media id. The test builds a database file named test.db that allows
 * main-thread queries. It inserts an entry through one DAO and a modification with the same id
 * through another, then reads the lookup's LiveData with awaitValue.
 */
package io.github.obvilia.kitsune

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import io.github.obvilia.kitsune.domain.database.LocalDatabase
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryModificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    @Test
    fun entryOfMediaComesBackWithItsModification() {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java, "test.db")
            .allowMainThreadQueries().build()
        // Entry id "10" is what ties it to the modification below; its media comes from anime with
        // id "1".
        val entry = LocalLibraryEntry(
            "10", null, null, null, null, LibraryStatus.Current, 3, false, 0, null, 14, "notes", false, null,
            anime("1", "Cowboy Bebop", 26), null
        )
        val modification = LocalLibraryEntryModification(
            "10", 1L, LocalLibraryModificationState.NOT_SYNCHRONIZED, null, null, null, 4, null, null, null, null, null
        )
        database.libraryEntryDao().insertSingle(entry)
        database.libraryEntryModificationDao().insertOrUpdate(modification)

        // The lookup key is the media id "1", not the entry id.
        val result = database.libraryEntryWithModification().getLibraryEntryWithModificationFromMediaLiveData("1").awaitValue()

        assertEquals(entry, result?.libraryEntry)
        assertEquals(modification, result?.libraryEntryModification)
        // A media id with no entry yields null.
        assertNull(database.libraryEntryWithModification().getLibraryEntryWithModificationFromMediaLiveData("2").awaitValue())
    }
}
