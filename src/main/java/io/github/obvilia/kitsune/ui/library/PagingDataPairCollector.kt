/*
 * Destructures each upstream value as a pair of paging data and update states, then emits the
 * paging data with every item mapped by UpdatingEntryMarker.
 */
package io.github.obvilia.kitsune.ui.library

import androidx.paging.PagingData
import androidx.paging.map

import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel

import kotlinx.coroutines.flow.FlowCollector

class PagingDataPairCollector(
    private val downstream: FlowCollector<PagingData<LibraryEntryUiModel>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (libraryPagingData, libraryUpdates) = value as Pair<PagingData<LibraryEntryUiModel>, List<LibraryUpdateState>>
        downstream.emit(libraryPagingData.map(UpdatingEntryMarker(libraryUpdates)))
    }
}
