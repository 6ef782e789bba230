/*
 * Gives the episodes screen its paged units and library entry, and writes progress changes. The
 * paged flow is built on the first getMediaUnits call and cached in viewModelScope. Later calls
 * return that flow whatever media they pass. setProgress launches the update and reports only
 * failures.
 */
package io.github.obvilia.kitsune.ui.details.episodes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.domain.model.infrastructure.media.MediaUnit
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.MediaUnitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class EpisodesViewModel(
    private val mediaUnitRepository: MediaUnitRepository,
    private val libraryEntriesRepository: LibraryEntriesRepository
) : ViewModel() {
    /**
     * Null until the first getMediaUnits call.
     */
    private var mediaUnits: Flow<PagingData<MediaUnit>>? = null

    fun getMediaUnits(media: BaseMedia) = mediaUnits ?: mediaUnitRepository.getMediaUnits(media).cachedIn(viewModelScope).also { mediaUnits = it }

    fun getLibraryEntry(media: BaseMedia): LiveData<LibraryEntryWithModification?> = libraryEntriesRepository.getLibraryEntryOfMedia(media.id)

    /** Sets the entry's progress to the unit's number: everything up to it is watched. */
    fun setProgress(libraryEntryId: String, progress: Int, onFailure: (Throwable) -> Unit) {
        viewModelScope.launch {
            // onFailure runs only for a failed Result; success reaches the screen through the
            // library entry LiveData.
            libraryEntriesRepository.updateLibraryEntry(libraryEntryId) { it.copy(progress = progress) }.onFailure(onFailure)
        }
    }
}
