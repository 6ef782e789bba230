package io.github.obvilia.kitsune.ui.library

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.FlowCollector

class InternalStateCollector(
    private val downstream: FlowCollector<InternalState>,
    private val libraryUpdateOperationsCounter: AtomicInteger,
) : FlowCollector<Any?> {
    /**
     * The incoming value is ignored; each emission reads the counter's value at that moment.
     */
    override suspend fun emit(value: Any?) {
        // every internal action yields a state with the current number of pending update operations
        downstream.emit(InternalState(libraryUpdateOperationsCounter.get()))
    }
}
