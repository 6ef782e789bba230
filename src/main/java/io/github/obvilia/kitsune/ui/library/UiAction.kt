package io.github.obvilia.kitsune.ui.library

import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus

/** What the library screen asks of its view model. */
sealed class UiAction {
    /** Show the entries of one status (or all) of anime, manga or both. */
    data class Filter(val filter: LibraryFilter) : UiAction()

    /** The list was scrolled to [position]. */
    data class Scroll(val position: Int) : UiAction()
}

data class LibraryFilter(val status: LibraryStatus? = null, val mediaType: MediaType? = null)
