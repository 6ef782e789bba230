package io.github.obvilia.kitsune.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryFilter
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class LibraryViewModel(private val libraryEntriesRepository: LibraryEntriesRepository) : ViewModel() {
    private val libraryUpdateOperationsCounter = AtomicInteger()
    private val uiActions = MutableSharedFlow<UiAction>(extraBufferCapacity = 16)
    private val internalActions = MutableSharedFlow<InternalAction>(extraBufferCapacity = 16)
    private val libraryUpdates = MutableStateFlow<List<LibraryUpdateState>>(emptyList())

    val accept: (UiAction) -> Unit = { action -> viewModelScope.launch { uiActions.emit(action) } }

    private val filters: Flow<LibraryEntryFilter> = LibraryViewModelSpecialInlinedMapNotNullClosure2(
        LibraryViewModelSpecialInlinedFilterIsInstanceClosure(uiActions.onStart { emit(UiAction.Filter(LibraryFilter())) }),
        this
    ).distinctUntilChanged()

    val scrollActions: Flow<UiAction.Scroll> = LibraryViewModelSpecialInlinedFilterIsInstanceClosure2(uiActions)

    @Suppress("UNCHECKED_CAST")
    val pagingDataFlow: Flow<PagingData<LibraryEntryUiModel>> = LibraryViewModelSpecialInlinedMapClosure2(
        combine(
            (filters.transformLatest(LibraryViewModelSpecialInlinedFlatMapLatestClosure(this))
                    as Flow<PagingData<LibraryEntryUiModel>>).cachedIn(viewModelScope),
            libraryUpdates
        ) { pagingData, updates -> pagingData to updates }
    )

    val state: Flow<InternalState> = LibraryViewModelSpecialInlinedMapClosure(internalActions, libraryUpdateOperationsCounter)

    val libraryChangeResult: Flow<LibraryChangeResult> = LibraryViewModelSpecialInlinedMapNotNullClosure(internalActions)

    fun createLibraryEntryFilter(filter: LibraryFilter): LibraryEntryFilter? =
        LibraryEntryFilter(filter.status, filter.mediaType)

    fun getPagingLibraryEntriesFlow(filter: LibraryEntryFilter): Flow<PagingData<LibraryEntryUiModel>> =
        libraryEntriesRepository.getLibraryEntries(filter)
}
