package io.github.obvilia.kitsune.domain.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The page before and after the page a resource was loaded from, for paging it from the database. */
@Entity(tableName = "remote_keys")
data class RemoteKeyEntity(
    @PrimaryKey @ColumnInfo(collate = ColumnInfo.NOCASE) val resourceId: String,
    val remoteKeyType: String,
    val prevPageKey: Int?,
    val nextPageKey: Int?
)
