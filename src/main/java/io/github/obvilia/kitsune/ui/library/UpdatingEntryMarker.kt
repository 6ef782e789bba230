/*
 * Maps one list item: an entry item gets isUpdating true exactly when libraryUpdates holds an
 * Updating state with that entry's id; any other item passes through untouched.
 */
package io.github.obvilia.kitsune.ui.library

import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel

/** Marks the entries whose update is still being sent. */
internal class UpdatingEntryMarker(
    private val libraryUpdates: List<LibraryUpdateState>,
) : suspend (LibraryEntryUiModel) -> LibraryEntryUiModel {
    override suspend fun invoke(uiModel: LibraryEntryUiModel): LibraryEntryUiModel {
        if (uiModel !is LibraryEntryUiModel.EntryModel) return uiModel
        val isUpdating = libraryUpdates.any {
            it is LibraryUpdateState.Updating && it.libraryEntryId == uiModel.entry.id
        }
        // Success and Failure states don't count, and with no match the copy sets isUpdating back
        // to false.
        return uiModel.copy(isUpdating = isUpdating)
    }
}
