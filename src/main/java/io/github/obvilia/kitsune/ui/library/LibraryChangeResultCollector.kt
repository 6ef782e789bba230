/*
 * Converts internal actions into library change results: update and synchronization results are
 * rewrapped with the same payload, and any other upstream value is dropped without emitting.
 */
package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.FlowCollector

class LibraryChangeResultCollector(
    private val downstream: FlowCollector<LibraryChangeResult>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Example: an InternalAction.LibraryUpdateResult becomes
        // LibraryChangeResult.LibraryUpdateResult carrying its result.
        val libraryChangeResult =  when (value) {
            is InternalAction.LibraryUpdateResult -> {
                LibraryChangeResult.LibraryUpdateResult(value.result)
            }

            is InternalAction.LibrarySynchronizationResult -> {
                LibraryChangeResult.LibrarySynchronizationResult(value.results)
            }

            else -> null
        }
        libraryChangeResult?.let {
            downstream.emit(it)
        }
    }
}
