/*
 * Room declarations for reading and writing locally stored library entries. The status and kind
 * filters are shared by the paged read and the bulk delete, and the implementing class runs the
 * same SQL.
 */
package io.github.obvilia.kitsune.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry

@Dao
interface LibraryEntryDao {
    /**
     * REPLACE removes any row that clashes on a unique or primary key and then inserts the new
     * one, so re-inserting a stored entry overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(libraryEntry: LocalLibraryEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(libraryEntries: List<LocalLibraryEntry>)

    /** A page of the entries of one status (or all, when null) of anime, manga or both (kind null), by status and title. */
    @Transaction
    @Query(
        "SELECT * FROM library_entries WHERE (:status IS NULL OR status = :status) AND (:kind IS NULL " +
            "OR (:kind = 'anime' AND anime_id IS NOT NULL) OR (:kind = 'manga' AND manga_id IS NOT NULL)) " +
            "ORDER BY status, COALESCE(anime_canonicalTitle, manga_canonicalTitle) LIMIT :limit OFFSET :offset"
    )
    /**
     * Example: status 2, kind 'manga', limit 20 and offset 40 return the third page of 20 manga
     * entries whose status order id is 2.
     */
    fun getLibraryEntries(status: Int?, kind: String?, limit: Int, offset: Int): List<LibraryEntryWithModification>

    @Transaction
    @Query("SELECT * FROM library_entries WHERE id = :id")
    fun getLibraryEntry(id: String): LibraryEntryWithModification?

    @Query("DELETE FROM library_entries WHERE id = :id")
    fun deleteLibraryEntry(id: String)

    /**
     * Same filter as getLibraryEntries; with both arguments null it deletes every entry.
     */
    @Query(
        "DELETE FROM library_entries WHERE (:status IS NULL OR status = :status) AND (:kind IS NULL " +
            "OR (:kind = 'anime' AND anime_id IS NOT NULL) OR (:kind = 'manga' AND manga_id IS NOT NULL))"
    )
    fun deleteLibraryEntries(status: Int?, kind: String?)
}
