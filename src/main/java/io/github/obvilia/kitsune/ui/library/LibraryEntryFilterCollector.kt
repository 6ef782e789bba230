/*
 * Turns filter UI actions into library entry filters through the view model, emitting only when
 * createLibraryEntryFilter returns a non-null filter.
 */
package io.github.obvilia.kitsune.ui.library

import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryFilter

import kotlinx.coroutines.flow.FlowCollector

class LibraryEntryFilterCollector(
    private val downstream: FlowCollector<LibraryEntryFilter>,
    private val viewModel: LibraryViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if upstream delivers anything other than a UiAction.Filter.
        val filterAction = value as UiAction.Filter
        viewModel.createLibraryEntryFilter(filterAction.filter)?.let {
            downstream.emit(it)
        }
    }
}
