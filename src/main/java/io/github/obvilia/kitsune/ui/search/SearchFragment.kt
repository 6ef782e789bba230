/*
 * Runs the search screen: the query box feeds the view model on every change and on submit,
 * results fill a three-column grid, and tapping an item opens its details. The filter sheet is
 * shown as a child so it resolves this fragment's view model as its own. While the view is
 * started, two flows are collected, the provider's status and the latest result, and the result
 * drives both the grid and the loading, error and empty layout. The status block here and in the
 * filter sheet is drawn by the shared showProviderState.
 */
package io.github.obvilia.kitsune.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentSearchBinding
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.util.ui.mediaItemsAdapter
import io.github.obvilia.kitsune.util.ui.show
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Searches media through the search provider; the filter button opens the facets. */
class SearchFragment : Fragment() {
    /**
     * Owned by this fragment; FilterFacetSheet reaches the same instance through
     * requireParentFragment.
     */
    private val viewModel: SearchViewModel by viewModel()
    private lateinit var binding: FragmentSearchBinding
    /**
     * Created with the fragment rather than its view; a tap navigates to details with the tapped
     * item under the "model" key.
     */
    private val adapter = mediaItemsAdapter { findNavController().navigate(R.id.details_fragment, bundleOf("model" to it)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvMedia.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvMedia.adapter = adapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both callbacks return true to mark the event handled; since every keystroke already
            // sets the query, submit repeats the last one.
            override fun onQueryTextSubmit(query: String) = true.also { viewModel.setQuery(query) }
            override fun onQueryTextChange(newText: String) = true.also { viewModel.setQuery(newText) }
        })
        binding.btnSearch.setOnClickListener { viewModel.setQuery(binding.searchView.query.toString()) }
        // The child manager makes this fragment the sheet's parent, which the sheet's view model
        // lookup needs.
        binding.btnFilter.setOnClickListener { FilterFacetSheet().show(childFragmentManager, "filters") }
        binding.layoutSearchProviderStatus.btnRetrySearchProvider.setOnClickListener { viewModel.loadProvider() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.providerState.collect { showProviderState(binding.layoutSearchProviderStatus, it) } }
                launch {
                    viewModel.result.collect { result ->
                        result?.onSuccess { adapter.items = it.media.map { media -> MediaAdapter(media) } }
                        // isLoading is always false here: an error shows its message and retry, a
                        // successful result with no media shows the empty notice, and a null
                        // result hides the layout; retry sends the current query text again.
                        binding.layoutLoading.show(false, result?.exceptionOrNull(), result?.getOrNull()?.media?.isEmpty() == true) {
                            viewModel.setQuery(binding.searchView.query.toString())
                        }
                    }
                }
            }
        }
    }
}

/** The search provider's status: loading, failed with a retry button, or nothing once it is ready. */
fun showProviderState(status: io.github.obvilia.kitsune.databinding.LayoutSearchProviderLoadingBinding, state: SearchViewModel.ProviderState) {
    // Ready hides the whole block, Loading shows only the spinner and Failed shows only the retry
    // button.
    status.root.visibility = if (state is SearchViewModel.ProviderState.Ready) View.GONE else View.VISIBLE
    status.progressBarSearchProvider.visibility = if (state is SearchViewModel.ProviderState.Loading) View.VISIBLE else View.GONE
    status.btnRetrySearchProvider.visibility = if (state is SearchViewModel.ProviderState.Failed) View.VISIBLE else View.GONE
    // Every state but Failed uses the loading text, including Ready, whose block is hidden.
    status.tvStatus.setText(if (state is SearchViewModel.ProviderState.Failed) R.string.search_provider_failed else R.string.search_provider_loading)
}
