package io.github.obvilia.kitsune.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.github.obvilia.kitsune.databinding.SheetManageLibraryBinding
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus

/** Adds the media to the library with a status, changes its status, or removes it. */
class ManageLibraryBottomSheet : DialogFragment() {
    private val isAnimeMedia get() = requireArguments().getBoolean(ARG_IS_ANIME)
    private val libraryEntryId get() = requireArguments().getString(ARG_LIBRARY_ENTRY_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetManageLibraryBinding.inflate(inflater, container, false)
        binding.title = requireArguments().getString(ARG_TITLE)
        binding.instance = this
        return binding.root
    }

    fun existsInLibrary() = libraryEntryId != null

    fun isAnime() = isAnimeMedia

    fun onStatusClicked(status: LibraryStatus) {
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle().apply { putSerializable(RESULT_STATUS, status) })
        dismiss()
    }

    fun onRemoveClicked() {
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle().apply { putBoolean(RESULT_REMOVE, true) })
        dismiss()
    }

    companion object {
        const val RESULT_KEY = "manage_library_result"
        const val RESULT_STATUS = "status"
        const val RESULT_REMOVE = "remove"
        private const val ARG_TITLE = "title"
        private const val ARG_IS_ANIME = "isAnime"
        private const val ARG_LIBRARY_ENTRY_ID = "libraryEntryId"

        fun newInstance(title: String, isAnime: Boolean, libraryEntryId: String?) = ManageLibraryBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putBoolean(ARG_IS_ANIME, isAnime)
                putString(ARG_LIBRARY_ENTRY_ID, libraryEntryId)
            }
        }
    }
}
