/*
 * Maps each upstream value to an InternalState through InternalStateCollector.
 */
package io.github.obvilia.kitsune.ui.library

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The counter is held by reference, so changes made elsewhere show up in later states without
 * rebuilding this flow.
 */
class LibraryViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<Any?>,
    private val libraryUpdateOperationsCounter: AtomicInteger,
) : Flow<InternalState> {
    override suspend fun collect(collector: FlowCollector<InternalState>) {
        upstream.collect(
            InternalStateCollector(
                downstream = collector,
                libraryUpdateOperationsCounter = libraryUpdateOperationsCounter
            )
        )
    }

}
