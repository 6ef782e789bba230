/*
 * Builds its view in code: a title, a loading and error layout, and a grid of media cards three
 * columns wide. When the view is created, load picks the anime or manga repository from the
 * selector's media type, fetches the list and fills the adapter, and the loading layout offers
 * load again as a retry. Tapping a card opens the details screen with the card's model under
 * "model".
 */
package io.github.obvilia.kitsune.ui.medialist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.LayoutResourceLoadingBinding
import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.domain.repository.MangaRepository
import io.github.obvilia.kitsune.util.ui.mediaItemsAdapter
import io.github.obvilia.kitsune.util.ui.show
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The media a MediaSelector picks from the service, under its title; a card opens its details. */
class MediaListFragment : Fragment() {
    private val animeRepository: AnimeRepository by inject()
    private val mangaRepository: MangaRepository by inject()
    /**
     * Made once per fragment instance, so a recreated view gets the same adapter with the items
     * already loaded.
     */
    private val adapter = mediaItemsAdapter {
        findNavController().navigate(R.id.details_fragment, Bundle().apply { putSerializable("model", it) })
    }

    /**
     * Lazy because the arguments can only be read once the fragment is attached.
     */
    private val args by lazy { MediaListFragmentArgs.fromBundle(requireArguments()) }
    private lateinit var loading: LayoutResourceLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loading = LayoutResourceLoadingBinding.inflate(inflater, container, false)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = args.title
                // These values are raw pixels, not dp.
                setPadding(32, 32, 32, 16)
                setTextAppearance(android.R.style.TextAppearance_Large)
            })
            addView(loading.root)
            addView(RecyclerView(context).apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = this@MediaListFragment.adapter
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each attempt, retries included, first clears any error and shows loading.
            loading.show(true, null, onRetry = ::load)
            // Any media type other than Anime goes to the manga repository.
            val repository = if (args.mediaSelector.mediaType == MediaType.Anime) animeRepository else mangaRepository
            val result = runCatching { repository.getMediaList(args.mediaSelector) }
            result.onSuccess { media -> adapter.items = media.map { MediaAdapter(it) } }
            // After a failure the items loaded before stay in place; the loading layout gets the
            // error and whether there is nothing to show.
            loading.show(false, result.exceptionOrNull(), adapter.items.isEmpty(), ::load)
        }
    }
}
