package io.github.obvilia.kitsune.domain.repository

import androidx.paging.PagingData
import io.github.obvilia.kitsune.domain.database.LocalDatabase
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryFilter
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel
import io.github.obvilia.kitsune.preference.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class LibraryEntriesRepository(
    private val api: KitsuApi,
    private val database: LocalDatabase,
    private val userPreferences: UserPreferences
) {
    fun getLibraryEntries(filter: LibraryEntryFilter): Flow<PagingData<LibraryEntryUiModel>> = emptyFlow()
}
