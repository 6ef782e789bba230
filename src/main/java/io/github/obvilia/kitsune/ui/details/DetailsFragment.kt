/*
 * Shows a media's details. A model passed in is shown at once; then the full details are loaded
 * from the anime or manga repository and shown again. show can therefore run twice and rebuilds
 * its views rather than adding to them. The media's library entry is observed from the first show
 * on, and its id, kept in libraryEntryId, is read by the library buttons when they are clicked.
 */
package io.github.obvilia.kitsune.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.chip.Chip
import io.github.obvilia.kitsune.MainNavGraphDirections
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentDetailsBinding
import io.github.obvilia.kitsune.databinding.ItemStreamerBinding
import io.github.obvilia.kitsune.domain.model.MediaSelector
import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.model.ui.media.StreamingLink
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.MangaRepository
import io.github.obvilia.kitsune.preference.UserPreferences
import io.github.obvilia.kitsune.util.ui.BindingListAdapter
import io.github.obvilia.kitsune.util.ui.horizontal
import io.github.obvilia.kitsune.util.ui.mediaItemsAdapter
import io.github.obvilia.kitsune.util.ui.openLink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** A media's details: shown at once from the model it is given, the rest loaded by id or slug. */
class DetailsFragment : Fragment() {
    private val animeRepository: AnimeRepository by inject()
    private val mangaRepository: MangaRepository by inject()
    private val libraryEntriesRepository: LibraryEntriesRepository by inject()
    private val userPreferences: UserPreferences by inject()
    private lateinit var binding: FragmentDetailsBinding
    /**
     * Set by the library observer; null while the media has no library entry.
     */
    private var libraryEntryId: String? = null

    /**
     * A franchise item opens another instance of this screen for that media.
     */
    private val franchiseAdapter = mediaItemsAdapter { findNavController().navigate(DetailsFragmentDirections.actionDetailsFragmentSelf(model = it)) }
    private val streamerAdapter = BindingListAdapter<StreamingLink, ItemStreamerBinding>(
        { inflater, parent, attach -> ItemStreamerBinding.inflate(inflater, parent, attach) }
    ) { itemBinding, link ->
        itemBinding.ivLogo.contentDescription = link.siteName
        itemBinding.root.setOnClickListener { requireContext().openLink(link.url) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // The model is optional; without it the type argument decides, and any type but "manga", a
        // missing one included, loads as anime.
        val model = args.getSerializable("model") as MediaAdapter?
        val isAnime = model?.isAnime ?: (args.getString("type") != "manga")
        binding.rvFranchise.horizontal(franchiseAdapter)
        binding.rvStreamer.horizontal(streamerAdapter)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbar.menu.add(R.string.title_other_sites).setOnMenuItemClickListener {
            // Does nothing until some media has been shown.
            binding.data?.let { MediaMappingsBottomSheet.newInstance(it.id, it.isAnime).show(childFragmentManager, "mappings") }
            true
        }
        model?.let(::show)
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = if (isAnime) animeRepository else mangaRepository
            // Looks the media up by the model's id when there is a model, together with the slug
            // argument.
            runCatching { repository.getDetails(model?.id, args.getString("slug")) }
                .onSuccess(::show)
                .onFailure { if (it !is CancellationException) Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show() }
            // Hidden after success or failure; leaving the screen cancels the load, and that
            // cancellation is not shown as a toast.
            binding.progressIndicator.visibility = View.GONE
        }
    }

    private fun show(media: MediaAdapter) {
        // Only the first call registers the library observer; later calls refresh the views.
        val firstShown = binding.data == null
        binding.data = media
        Glide.with(binding.ivThumbnail).load(media.posterUrl).into(binding.ivThumbnail)
        Glide.with(binding.ivCover).load(media.coverUrl).into(binding.ivCover)
        // Cleared first so a second call replaces the chips rather than adding to them.
        binding.chipGroupCategories.removeAllViews()
        media.categories.forEach { category ->
            binding.chipGroupCategories.addView(Chip(requireContext()).apply {
                text = category.title
                setOnClickListener {
                    // Opens a list of the same media type filtered by this category, sorted by
                    // popularityRank.
                    val selector = MediaSelector(if (media.isAnime) MediaType.Anime else MediaType.Manga, mapOf("categories" to category.id), "popularityRank")
                    findNavController().navigate(DetailsFragmentDirections.actionDetailsFragmentToMediaListFragment(selector, category.title))
                }
            })
        }
        // Without frequencies the chart gets no bars. Counts read from key "2" upward stand at x =
        // i + 2, so index 0 is drawn at x 2.
        val frequencies = media.media.ratingFrequencies?.toList().orEmpty()
        binding.chartRatings.setData(BarData(BarDataSet(frequencies.mapIndexed { i, count -> BarEntry(i + 2f, count.toFloat()) }, "")))
        franchiseAdapter.items = media.mediaRelationships.map { MediaAdapter(it) }
        streamerAdapter.items = media.streamingLinks

        // These listeners are set again on each call, so they act on the media shown last.
        binding.ivThumbnail.setOnClickListener {
            media.posterUrl?.let { url ->
                findNavController().navigate(MainNavGraphDirections.actionGlobalPhotoViewActivity(url, media.title, media.media.posterImage?.small))
            }
        }
        binding.btnMediaUnits.setOnClickListener {
            // libraryEntryId is read at click time, so the latest observed entry id is passed, or
            // null.
            findNavController().navigate(DetailsFragmentDirections.actionDetailsFragmentToEpisodesFragment(media.media, libraryEntryId))
        }
        binding.btnCharacters.setOnClickListener {
            findNavController().navigate(DetailsFragmentDirections.actionDetailsFragmentToCharactersFragment(media.id, media.isAnime))
        }
        binding.btnEditLibraryEntry.setOnClickListener {
            // Opens only when the media has a library entry.
            libraryEntryId?.let { findNavController().navigate(DetailsFragmentDirections.actionDetailsFragmentToLibraryEditEntryFragment(it)) }
        }
        binding.btnManageLibrary.setOnClickListener {
            ManageLibraryBottomSheet.newInstance(media, libraryEntryId).show(childFragmentManager, "manage_library")
        }
        if (firstShown) {
            // Observed with the view's lifecycle; a removed entry clears both the id and the shown
            // entry.
            libraryEntriesRepository.getLibraryEntryOfMedia(media.id).observe(viewLifecycleOwner) { entry ->
                libraryEntryId = entry?.libraryEntry?.id
                binding.libraryEntry = entry?.let { LibraryEntryAdapter(it, userPreferences.ratingSystem) }
            }
        }
    }
}
