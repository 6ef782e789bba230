/*
 * Declares the Room database that holds library entries, their local modifications and remote
 * keys, and hands out one DAO per table plus one for the joined entry-with-modification view.
 */
package io.github.obvilia.kitsune.domain.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.database.RemoteKeyEntity

@Database(
    entities = [LocalLibraryEntry::class, LocalLibraryEntryModification::class, RemoteKeyEntity::class],
    version = 1
)
/**
 * Converters supplies column mappings for field types Room cannot store directly, such as the
 * titles map and the abbreviated title list of the embedded media.
 */
@TypeConverters(Converters::class)
abstract class LocalDatabase : RoomDatabase() {
    abstract fun libraryEntryDao(): LibraryEntryDao
    abstract fun libraryEntryModificationDao(): LibraryEntryModificationDao
    abstract fun libraryEntryWithModification(): LibraryEntryWithModificationDao
    abstract fun remoteKeyDao(): RemoteKeyDao
}
