/*
 * Suspend function that, given a collector and a value, re-emits every item of the view model's
 * paging flow for that value taken as a filter.
 */
package io.github.obvilia.kitsune.ui.library

import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryFilter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LibraryViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: LibraryViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        // A value that is not a LibraryEntryFilter throws ClassCastException here.
        val filter = value as LibraryEntryFilter
        collector.emitAll(viewModel.getPagingLibraryEntriesFlow(filter))
    }

}
