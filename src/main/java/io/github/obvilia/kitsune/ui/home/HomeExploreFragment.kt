/*
 * Fills five sections of the start screen, each with a title, a horizontal list of up to ten anime
 * and a header that opens the full list. section wires one layout to a MediaSelector. Tapping an
 * item opens its details, and the header opens the media list with the same selector and title. A
 * local load function fetches the items and is passed as the retry to the loading layout.
 */
package io.github.obvilia.kitsune.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentHomeExploreBinding
import io.github.obvilia.kitsune.databinding.SectionMainExploreBinding
import io.github.obvilia.kitsune.domain.model.MediaSelector
import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.ui.medialist.MediaListFragmentArgs
import io.github.obvilia.kitsune.util.ui.horizontal
import io.github.obvilia.kitsune.util.ui.mediaItemsAdapter
import io.github.obvilia.kitsune.util.ui.show
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The start screen: sections of anime picked by the sort or filter their names say. */
class HomeExploreFragment : Fragment() {
    private val animeRepository: AnimeRepository by inject()
    private lateinit var binding: FragmentHomeExploreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A leading minus sorts descending, as in JSON:API sort syntax: -favoritesCount puts the
        // most favorited first, while popularityRank ascends from the best rank.
        section(binding.sectionTrending, R.string.explore_trending, MediaSelector(MediaType.Anime, sort = "-favoritesCount"))
        section(binding.sectionTopAiring, R.string.explore_top_airing, MediaSelector(MediaType.Anime, mapOf("status" to "current"), "-averageRating"))
        section(binding.sectionTopUpcoming, R.string.explore_top_upcoming, MediaSelector(MediaType.Anime, mapOf("status" to "upcoming"), "popularityRank"))
        section(binding.sectionHighestRated, R.string.explore_highest_rated, MediaSelector(MediaType.Anime, sort = "-averageRating"))
        section(binding.sectionMostPopular, R.string.explore_most_popular, MediaSelector(MediaType.Anime, sort = "popularityRank"))
    }

    private fun section(section: SectionMainExploreBinding, title: Int, selector: MediaSelector) {
        section.tvTitle.setText(title)
        // The item's MediaAdapter goes under the key model, the argument name the details screen
        // also gets from the library.
        val adapter = mediaItemsAdapter { findNavController().navigate(R.id.details_fragment, bundleOf("model" to it)) }
        section.rvMedia.horizontal(adapter)
        section.header.setOnClickListener {
            // The title resource is resolved to text now and becomes the list screen's title.
            findNavController().navigate(R.id.media_list_fragment, MediaListFragmentArgs(selector, getString(title)).toBundle())
        }
        // A local function, so the retry can pass ::load with this section's adapter and selector.
        fun load() {
            viewLifecycleOwner.lifecycleScope.launch {
                // No retry action while loading.
                section.layoutLoading.show(true, null) {}
                val result = runCatching { animeRepository.getMediaList(selector, 10) }
                // On failure, items from an earlier success stay in the adapter.
                result.onSuccess { media -> adapter.items = media.map { MediaAdapter(it) } }
                // Counts as empty only when no item is shown, so a failed retry keeps earlier
                // items on screen.
                section.layoutLoading.show(false, result.exceptionOrNull(), adapter.items.isEmpty(), ::load)
            }
        }
        load()
    }
}
