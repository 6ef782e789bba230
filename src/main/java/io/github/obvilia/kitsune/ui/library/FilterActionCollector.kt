/*
 * Forwards only UiAction.Filter values to downstream, silently dropping every other emitted value.
 */
package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.FlowCollector

class FilterActionCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is UiAction.Filter) {
            downstream.emit(value)
        }
    }
}
