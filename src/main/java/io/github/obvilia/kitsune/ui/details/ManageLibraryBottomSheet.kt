/*
 * A dialog whose data-bound layout gets the media title and the fragment itself as instance, so
 * the layout can call onStatusClicked, onRemoveClicked, existsInLibrary and isAnime. The media and
 * the optional library entry id are read only from the arguments newInstance sets, so they outlast
 * recreation. Every change goes through change, which launches it in the activity's scope and
 * closes the sheet straight away.
 */
package io.github.obvilia.kitsune.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.SheetManageLibraryBinding
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Adds the media to the library with a status, changes its status, or removes it. */
class ManageLibraryBottomSheet : DialogFragment() {
    private val libraryEntriesRepository: LibraryEntriesRepository by inject()
    /**
     * Read from the arguments on every access rather than cached.
     */
    private val media get() = requireArguments().getSerializable(ARG_MEDIA) as MediaAdapter
    private val libraryEntryId get() = requireArguments().getString(ARG_LIBRARY_ENTRY_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetManageLibraryBinding.inflate(inflater, container, false)
        binding.title = media.title
        binding.instance = this
        return binding.root
    }

    /**
     * True when newInstance got an entry id; status clicks then update that entry instead of
     * adding one.
     */
    fun existsInLibrary() = libraryEntryId != null

    fun isAnime() = media.isAnime

    /**
     * Without an entry, the media is added with the status; with one, only the entry's status is
     * replaced. getOrThrow turns a failed update into an exception, so change shows the failure
     * toast.
     */
    fun onStatusClicked(status: LibraryStatus) = change {
        val id = libraryEntryId
        if (id == null) libraryEntriesRepository.addToLibrary(media.media, status)
        else libraryEntriesRepository.updateLibraryEntry(id) { it.copy(status = status) }.getOrThrow()
    }

    /**
     * The !! runs inside the launched block, so a missing id ends in the failure toast rather than
     * a crash.
     */
    fun onRemoveClicked() = change { libraryEntriesRepository.removeFromLibrary(libraryEntryId!!) }

    /** Makes the change in the activity's scope, so that it outlives the sheet, which closes at once. */
    private fun change(block: suspend () -> Unit) {
        // Captured before dismiss, so the toast still has a context after the sheet is gone.
        val activity = requireActivity()
        activity.lifecycleScope.launch {
            // Any failure, getOrThrow's included, shows one toast; success shows nothing.
            runCatching { block() }.onFailure { Toast.makeText(activity, R.string.library_update_failed, Toast.LENGTH_SHORT).show() }
        }
        // Runs right after launch, without waiting for the change to finish.
        dismiss()
    }

    companion object {
        private const val ARG_MEDIA = "media"
        private const val ARG_LIBRARY_ENTRY_ID = "libraryEntryId"

        /**
         * A null libraryEntryId means the media is not yet in the library.
         */
        fun newInstance(media: MediaAdapter, libraryEntryId: String?) = ManageLibraryBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_MEDIA, media)
                putString(ARG_LIBRARY_ENTRY_ID, libraryEntryId)
            }
        }
    }
}
