package io.github.obvilia.kitsune.domain.model.ui.library

import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus

/** A row of the library: an entry, or the start of a status's entries. */
sealed class LibraryEntryUiModel {
    data class StatusSeparatorModel(val status: LibraryStatus) : LibraryEntryUiModel()
    data class EntryModel(val entry: LibraryEntryAdapter, val isUpdating: Boolean = false) : LibraryEntryUiModel()
}
