/*
 * Narrows an upstream flow to library change results, skipping values that are neither update nor
 * synchronization results.
 */
package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryViewModelSpecialInlinedMapNotNullClosure(
    private val upstream: Flow<Any?>,
) : Flow<LibraryChangeResult> {
    override suspend fun collect(collector: FlowCollector<LibraryChangeResult>) {
        upstream.collect(LibraryChangeResultCollector(collector))
    }
}
