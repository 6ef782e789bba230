/*
 * Keeps the search state: whether the provider is ready, the latest result, the filters and the
 * query. At creation, loadProvider loads the category tree and the media search key, and on
 * success marks the provider Ready and runs a first search. setQuery, toggleFilter and setRange
 * each change the state and search again. search does nothing until the provider is Ready and
 * cancels the search before it, so only the newest search sets result. Calling loadProvider again
 * retries after Failed.
 */
package io.github.obvilia.kitsune.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.obvilia.kitsune.domain.repository.AlgoliaKeyRepository
import io.github.obvilia.kitsune.domain.repository.SearchFilters
import io.github.obvilia.kitsune.domain.repository.SearchKey
import io.github.obvilia.kitsune.domain.repository.SearchRepository
import io.github.obvilia.kitsune.domain.repository.SearchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val algoliaKeyRepository: AlgoliaKeyRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {
    /** Whether the search provider can be asked: its key is loading, failed to load, or ready. */
    sealed class ProviderState {
        object Loading : ProviderState()
        data class Failed(val error: Throwable) : ProviderState()
        data class Ready(val key: SearchKey) : ProviderState()
    }

    private val _providerState = MutableStateFlow<ProviderState>(ProviderState.Loading)
    val providerState: StateFlow<ProviderState> = _providerState
    /**
     * Null until the first search finishes; after that it holds that search's success or failure.
     */
    private val _result = MutableStateFlow<Result<SearchResult>?>(null)
    val result: StateFlow<Result<SearchResult>?> = _result
    private val _filters = MutableStateFlow(SearchFilters())
    val filters: StateFlow<SearchFilters> = _filters
    /**
     * Starts empty, so the first search after the key is ready runs with an empty query.
     */
    private var query = ""
    /** Each category's parent, for showing the categories as a tree. */
    var categoryParents: Map<String, String?> = emptyMap()
        private set
    private var searchJob: Job? = null

    init {
        loadProvider()
    }

    fun loadProvider() {
        viewModelScope.launch {
            _providerState.value = ProviderState.Loading
            _providerState.value = runCatching {
                // Loaded before the key; if this call fails the key is never fetched and the state
                // becomes Failed.
                categoryParents = searchRepository.getCategoryParents()
                algoliaKeyRepository.getMediaSearchKey()
            }.fold({ ProviderState.Ready(it) }, { ProviderState.Failed(it) })
            // After a failure this search returns at once.
            search()
        }
    }

    fun setQuery(query: String) {
        this.query = query
        search()
    }

    /** Adds or removes one value of a facet from the filters. */
    fun toggleFilter(facet: String, value: String) {
        val values = _filters.value.values[facet].orEmpty()
        // With a and b chosen for a facet, toggling a leaves b and toggling c adds c; a facet
        // emptied this way stays in the map with no values.
        _filters.value = _filters.value.copy(values = _filters.value.values + (facet to if (value in values) values - value else values + value))
        search()
    }

    fun setRange(field: String, range: ClosedFloatingPointRange<Double>?) {
        // A null range removes the field's range filter altogether.
        _filters.value = _filters.value.copy(ranges = if (range == null) _filters.value.ranges - field else _filters.value.ranges + (field to range))
        search()
    }

    private fun search() {
        // Without a ready key nothing runs and the last result stays.
        val key = (_providerState.value as? ProviderState.Ready)?.key ?: return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The filters are read when the search starts, so later changes start a search of
            // their own.
            val result = runCatching { searchRepository.search(key, query, _filters.value) }
            ensureActive() // a search that a newer one cancelled leaves no result
            _result.value = result
        }
    }
}
