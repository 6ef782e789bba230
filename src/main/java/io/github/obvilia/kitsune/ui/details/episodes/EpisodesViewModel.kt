package io.github.obvilia.kitsune.ui.details.episodes

import androidx.lifecycle.ViewModel
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.MediaUnitRepository

class EpisodesViewModel(
    private val mediaUnitRepository: MediaUnitRepository,
    private val libraryEntriesRepository: LibraryEntriesRepository
) : ViewModel()
