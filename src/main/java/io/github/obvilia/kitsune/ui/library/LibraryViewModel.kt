/*
 * Holds the library screen's streams: UI actions come in through accept, the filters derived from
 * them drive a paged entry list, and local edits run as tracked updates. Each update adds an
 * Updating marker to libraryUpdates and raises a counter before the repository call. Afterwards it
 * removes the marker, lowers the counter and emits the outcome on internalActions, which feeds
 * both state and libraryChangeResult. pagingDataFlow pairs the cached paging data with
 * libraryUpdates, so the list is re-emitted whenever an update starts or ends. synchronize sends
 * pending changes as one batch and reports all results together.
 */
package io.github.obvilia.kitsune.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter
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
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

@OptIn(ExperimentalCoroutinesApi::class)
class LibraryViewModel(private val libraryEntriesRepository: LibraryEntriesRepository) : ViewModel() {
    /**
     * Counts updates started but not yet returned from the repository.
     */
    private val libraryUpdateOperationsCounter = AtomicInteger()
    /**
     * There is no replay, so actions emitted while nothing collects are lost; up to 16 can wait
     * for slow collectors before emit suspends.
     */
    private val uiActions = MutableSharedFlow<UiAction>(extraBufferCapacity = 16)
    private val internalActions = MutableSharedFlow<InternalAction>(extraBufferCapacity = 16)
    private val libraryUpdates = MutableStateFlow<List<LibraryUpdateState>>(emptyList())

    /**
     * Each call launches its own coroutine, so callers never wait on the emit.
     */
    val accept: (UiAction) -> Unit = { action -> viewModelScope.launch { uiActions.emit(action) } }

    /**
     * onStart puts a default LibraryFilter with both fields null ahead of each collection, so a
     * list loads before the user picks anything; distinctUntilChanged keeps an equal, repeated
     * filter from restarting the load.
     */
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

    /** Watches one more (or one less) episode or chapter. */
    fun updateProgress(entry: LibraryEntryAdapter, delta: Int) =
        update(entry.id) { it.copy(progress = ((entry.progressCount ?: 0) + delta).coerceAtLeast(0)) }

    /** Rates the entry; null removes the rating. */
    fun updateRating(libraryEntryId: String, ratingTwenty: Int?) = update(libraryEntryId) { it.copy(ratingTwenty = ratingTwenty ?: 0) }

    /** Sends every change that the service has not taken yet. */
    fun synchronize() {
        viewModelScope.launch {
            // Each (id, result) pair becomes Success or Failure, and the whole batch goes out as
            // one LibrarySynchronizationResult, even when it is empty.
            val results = libraryEntriesRepository.synchronizeLibrary().map { (id, result) -> updateState(id, result) }
            internalActions.emit(InternalAction.LibrarySynchronizationResult(results))
        }
    }

    private fun update(libraryEntryId: String, change: (LocalLibraryEntryModification) -> LocalLibraryEntryModification) {
        // The counter and the marker change before the launch, so the pending count and the row's
        // updating mark appear at once.
        libraryUpdateOperationsCounter.incrementAndGet()
        val updating = LibraryUpdateState.Updating(libraryEntryId)
        // Updating is a data class, so two updates of one entry add two equal markers, and each
        // removal below drops just one of them.
        libraryUpdates.value = libraryUpdates.value + updating
        viewModelScope.launch {
            val result = libraryEntriesRepository.updateLibraryEntry(libraryEntryId, change)
            // only this update's marker: another one of the same entry may still be running
            libraryUpdates.value = libraryUpdates.value - updating
            libraryUpdateOperationsCounter.decrementAndGet()
            // Emitted only after the marker is gone and the counter lowered, so observers see the
            // finished state.
            internalActions.emit(InternalAction.LibraryUpdateResult(updateState(libraryEntryId, result)))
        }
    }

    /**
     * For example, a successful Result gives Success(id), and a failure gives Failure(id, error)
     * carrying the thrown exception.
     */
    private fun updateState(libraryEntryId: String, result: Result<Unit>) = result.fold(
        { LibraryUpdateState.Success(libraryEntryId) }, { LibraryUpdateState.Failure(libraryEntryId, it) }
    )

    /**
     * Copies status and mediaType unchanged, nulls included; despite the nullable type, it never
     * returns null.
     */
    fun createLibraryEntryFilter(filter: LibraryFilter): LibraryEntryFilter? =
        LibraryEntryFilter(filter.status, filter.mediaType)

    fun getPagingLibraryEntriesFlow(filter: LibraryEntryFilter): Flow<PagingData<LibraryEntryUiModel>> =
        libraryEntriesRepository.getLibraryEntries(filter)
}
