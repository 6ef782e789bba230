/*
 * Forwards only UiAction.Scroll values downstream and drops every other upstream value.
 */
package io.github.obvilia.kitsune.ui.library

import kotlinx.coroutines.flow.FlowCollector

class ScrollActionCollector(
    private val downstream: FlowCollector<UiAction.Scroll>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is UiAction.Scroll) {
            downstream.emit(value)
        }
    }
}
