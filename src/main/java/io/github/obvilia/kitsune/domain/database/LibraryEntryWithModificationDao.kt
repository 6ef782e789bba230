/*
 * Looks up the library entry of one anime or manga together with its pending local modification,
 * as LiveData that Room refreshes when these tables change.
 */
package io.github.obvilia.kitsune.domain.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification

@Dao
interface LibraryEntryWithModificationDao {
    /**
     * Transaction lets Room read the entry and its related modification in one go, so the pair
     * stays consistent.
     */
    @Transaction
    @Query("SELECT * FROM library_entries WHERE anime_id = :mediaId OR manga_id = :mediaId")
    fun getLibraryEntryWithModificationFromMediaLiveData(mediaId: String): LiveData<LibraryEntryWithModification?>
}
