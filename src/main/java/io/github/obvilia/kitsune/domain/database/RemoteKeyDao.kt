package io.github.obvilia.kitsune.domain.database

import androidx.room.Dao

@Dao
interface RemoteKeyDao
