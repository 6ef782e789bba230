/*
 * Produces library entry filters from an upstream flow of filter actions, letting the view model
 * build each one and skipping actions for which it returns null.
 */
package io.github.obvilia.kitsune.ui.library

import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryViewModelSpecialInlinedMapNotNullClosure2(
    private val upstream: Flow<Any?>,
    private val viewModel: LibraryViewModel,
) : Flow<LibraryEntryFilter> {
    override suspend fun collect(collector: FlowCollector<LibraryEntryFilter>) {
        upstream.collect(LibraryEntryFilterCollector(collector, viewModel))
    }
}
