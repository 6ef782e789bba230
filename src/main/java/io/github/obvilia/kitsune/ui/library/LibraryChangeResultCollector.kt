package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.FlowCollector

class LibraryChangeResultCollector(
    private val downstream: FlowCollector<LibraryChangeResult>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val internalAction = value as InternalAction
        val libraryChangeResult =  when (internalAction) {
            is InternalAction.LibraryUpdateResult -> {
                LibraryChangeResult.LibraryUpdateResult(internalAction.result)
            }

            is InternalAction.LibrarySynchronizationResult -> {
                LibraryChangeResult.LibrarySynchronizationResult(internalAction.results)
            }

            else -> null
        }
        libraryChangeResult?.let {
            downstream.emit(it)
        }
    }
}
