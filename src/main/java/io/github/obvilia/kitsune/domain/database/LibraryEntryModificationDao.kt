package io.github.obvilia.kitsune.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification

@Dao
interface LibraryEntryModificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(libraryEntryModification: LocalLibraryEntryModification)
}
