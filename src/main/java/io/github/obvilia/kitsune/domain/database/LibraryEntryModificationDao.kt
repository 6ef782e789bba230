/*
 * Room declarations for library-entry modification rows. One call writes or replaces a row, one
 * reads all rows oldest first by createTime, and the others read or delete a single row by id.
 */
package io.github.obvilia.kitsune.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification

@Dao
interface LibraryEntryModificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(libraryEntryModification: LocalLibraryEntryModification)

    @Query("SELECT * FROM library_entries_modifications ORDER BY createTime")
    fun getModifications(): List<LocalLibraryEntryModification>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM library_entries_modifications WHERE id = :id")
    fun getModification(id: String): LocalLibraryEntryModification?

    @Query("DELETE FROM library_entries_modifications WHERE id = :id")
    fun deleteModification(id: String)
}
