/*
 * Turns upstream pairs of paging data and update states into paging data mapped item by item
 * through an UpdatingEntryMarker built from those states.
 */
package io.github.obvilia.kitsune.ui.library

import androidx.paging.PagingData

import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<Any?>,
) : Flow<PagingData<LibraryEntryUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<LibraryEntryUiModel>>) {
        upstream.collect(PagingDataPairCollector(collector))
    }
}
