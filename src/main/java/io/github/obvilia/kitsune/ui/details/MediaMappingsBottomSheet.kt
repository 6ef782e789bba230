/*
 * Lists, in a dialog, the other sites where a media can be found. newInstance stores the media id
 * and whether it is anime as arguments. onViewCreated picks the anime or manga repository from
 * them and loads the mappings in the view's scope. It then shows either the list or an error
 * message, and clicking a row opens that mapping's url.
 */
package io.github.obvilia.kitsune.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.ItemMediaMappingBinding
import io.github.obvilia.kitsune.databinding.SheetMediaMappingsBinding
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.domain.repository.MangaRepository
import io.github.obvilia.kitsune.domain.repository.MediaMapping
import io.github.obvilia.kitsune.util.ui.openLink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Where the media is on other sites; a row opens the site. */
class MediaMappingsBottomSheet : DialogFragment() {
    private val animeRepository: AnimeRepository by inject()
    private val mangaRepository: MangaRepository by inject()

    private lateinit var binding: SheetMediaMappingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetMediaMappingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // The item comes from MappingsAdapter.getItem, so it is a MediaMapping.
        binding.listMediaMappings.setOnItemClickListener { parent, _, position, _ ->
            requireContext().openLink((parent.getItemAtPosition(position) as MediaMapping).url)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = if (args.getBoolean(ARG_IS_ANIME)) animeRepository else mangaRepository
            // The id must be in the arguments, as newInstance puts it; without it !! throws inside
            // runCatching, and the failure is shown as an error.
            val result = runCatching { repository.getMappings(args.getString(ARG_MEDIA_ID)!!) }
            // Hidden before either outcome is handled, so it also goes away when the load is
            // cancelled.
            binding.progressBarMediaMappings.visibility = View.GONE
            result.onSuccess { mappings -> binding.listMediaMappings.adapter = MappingsAdapter(mappings) }
            result.onFailure {
                // Cancellation comes from the view's scope ending, so no error is shown.
                if (it is CancellationException) return@launch
                binding.tvErrorMediaMappings.text = getString(R.string.error_load_failed, it.message)
                binding.tvErrorMediaMappings.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows each mapping's site name and url; the item id is the position.
     */
    private class MappingsAdapter(private val mappings: List<MediaMapping>) : BaseAdapter() {
        override fun getCount() = mappings.size
        override fun getItem(position: Int) = mappings[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = ItemMediaMappingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.tvSiteName.text = mappings[position].siteName
            binding.tvSiteUrl.text = mappings[position].url
            return binding.root
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        private const val ARG_MEDIA_ID = "mediaId"
        private const val ARG_IS_ANIME = "isAnime"

        /**
         * Builds the sheet with the arguments that onViewCreated reads back.
         */
        fun newInstance(mediaId: String, isAnime: Boolean) = MediaMappingsBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_MEDIA_ID, mediaId)
                putBoolean(ARG_IS_ANIME, isAnime)
            }
        }
    }
}
