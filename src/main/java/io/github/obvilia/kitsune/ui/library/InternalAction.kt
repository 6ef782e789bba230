package io.github.obvilia.kitsune.ui.library

/** What happened inside the library's view model: an update or a synchronization ended. */
sealed class InternalAction {
    data class LibraryUpdateResult(val result: LibraryUpdateState) : InternalAction()
    data class LibrarySynchronizationResult(val results: List<LibraryUpdateState>) : InternalAction()
}

/** How an update of a library entry went: still sending, done, or kept here to be sent later. */
sealed class LibraryUpdateState {
    abstract val libraryEntryId: String

    data class Updating(override val libraryEntryId: String) : LibraryUpdateState()
    data class Success(override val libraryEntryId: String) : LibraryUpdateState()
    data class Failure(override val libraryEntryId: String, val error: Throwable) : LibraryUpdateState()
}

/** The library's state: how many updates are still being sent. */
data class InternalState(val pendingUpdates: Int)

/** The results the library screen tells the user of. */
sealed class LibraryChangeResult {
    data class LibraryUpdateResult(val result: LibraryUpdateState) : LibraryChangeResult()
    data class LibrarySynchronizationResult(val results: List<LibraryUpdateState>) : LibraryChangeResult()
}
