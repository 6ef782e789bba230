/*
 * Wraps an upstream flow so each collection passes its values through a FilterActionCollector
 * before reaching the given collector.
 */
package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryViewModelSpecialInlinedFilterIsInstanceClosure(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterActionCollector(collector))
    }

}
