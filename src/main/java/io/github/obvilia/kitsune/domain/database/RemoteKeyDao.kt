/*
 * Keeps keys by resource id and key type: they are written in bulk, read one resource at a time,
 * and cleared for a whole key type at once.
 */
package io.github.obvilia.kitsune.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.github.obvilia.kitsune.domain.model.database.RemoteKeyEntity

@Dao
interface RemoteKeyDao {
    /**
     * REPLACE overwrites a stored key with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(remoteKeys: List<RemoteKeyEntity>)

    @Query("SELECT * FROM remote_keys WHERE resourceId = :resourceId AND remoteKeyType = :remoteKeyType")
    fun getRemoteKey(resourceId: String, remoteKeyType: String): RemoteKeyEntity?

    @Query("DELETE FROM remote_keys WHERE remoteKeyType = :remoteKeyType")
    fun deleteRemoteKeys(remoteKeyType: String)
}
