/*
 * Narrows an upstream flow to scroll actions: each collection feeds values through
 * ScrollActionCollector, which forwards only UiAction.Scroll instances.
 */
package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryViewModelSpecialInlinedFilterIsInstanceClosure2(
    private val upstream: Flow<Any?>,
) : Flow<UiAction.Scroll> {
    override suspend fun collect(collector: FlowCollector<UiAction.Scroll>) {
        upstream.collect(ScrollActionCollector(collector))
    }
}
