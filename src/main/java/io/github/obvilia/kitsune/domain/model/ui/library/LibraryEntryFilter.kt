package io.github.obvilia.kitsune.domain.model.ui.library

import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus

/** Which library entries the library shows: one status or all, anime or manga or both. */
data class LibraryEntryFilter(val status: LibraryStatus?, val mediaType: MediaType?)
