package io.github.obvilia.kitsune.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry

@Dao
interface LibraryEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(libraryEntry: LocalLibraryEntry)
}
