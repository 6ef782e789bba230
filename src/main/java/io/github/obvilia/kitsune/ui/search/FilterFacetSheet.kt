/*
 * Shows the current search result's facet counts in a dialog and turns taps into filter changes on
 * the view model it shares with the screen that opened it. Five list facets each get their own
 * adapter, kept in a map by facet key so each new result can refill them. Categories are built as
 * an indented tree of checkbox rows, and year and average rating use range sliders. Taps only call
 * toggleFilter or setRange, and rows are redrawn only when the result flow emits, so their
 * highlighted and checked states reflect the filters at that moment.
 */
package io.github.obvilia.kitsune.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.slider.RangeSlider
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentFilterFacetBinding
import io.github.obvilia.kitsune.databinding.ItemCategoryNodeBinding
import io.github.obvilia.kitsune.databinding.ItemFacetBinding
import io.github.obvilia.kitsune.domain.repository.SearchResult
import io.github.obvilia.kitsune.util.ui.BindingListAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The search's facets with their counts; choosing values narrows the search of the screen that opened it. */
class FilterFacetSheet : DialogFragment() {
    private companion object {
        /**
         * Start padding in pixels added per tree level of a category row, so a row at depth 2 gets
         * 96.
         */
        const val INDENT = 48
    }

    /**
     * Scoped to the parent fragment, so the sheet reads and changes the same filters and result as
     * that screen; requireParentFragment throws if the sheet is not shown through a fragment's
     * child manager.
     */
    private val viewModel: SearchViewModel by viewModel(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentFilterFacetBinding
    /**
     * Facet key to its list's adapter, filled in onViewCreated and refilled by showFacets on each
     * result; categories have no entry here.
     */
    private val adapters = mutableMapOf<String, BindingListAdapter<Pair<String, Int>, ItemFacetBinding>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterFacetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each list is paired with the facet key used both to look up its counts in the result and
        // to name the filter a tap toggles.
        mapOf(binding.rvKind to "kind", binding.rvSubtype to "subtype", binding.rvSeason to "season",
            binding.rvAgeRating to "ageRating", binding.rvStreamers to "streamers").forEach { (list, facet) ->
            val adapter = BindingListAdapter<Pair<String, Int>, ItemFacetBinding>(
                { inflater, parent, attach -> ItemFacetBinding.inflate(inflater, parent, attach) }
            ) { item, (value, count) ->
                item.facetName.text = value
                item.facetCount.text = count.toString()
                // The highlight comes from the filters at bind time, so it changes only when the
                // row is bound again.
                item.root.isActivated = value in viewModel.filters.value.values[facet].orEmpty()
                item.root.setOnClickListener { viewModel.toggleFilter(facet, value) }
            }
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            adapters[facet] = adapter
        }
        binding.btnExpandSubtype.setOnClickListener { binding.wrapperSubtype.toggle() }
        binding.btnExpandStreamers.setOnClickListener { binding.wrapperStreamers.toggle() }
        // Both wrappers start expanded, and the buttons above toggle them.
        binding.wrapperSubtype.isExpanded = true
        binding.wrapperStreamers.isExpanded = true
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.layoutSearchProviderStatus.btnRetrySearchProvider.setOnClickListener { viewModel.loadProvider() }
        // Years run from 1900 to 2030, and the label shows both ends as whole numbers through the
        // filter_range string.
        range(binding.sliderYear, "year", 1900f, 2030f) { from, to -> binding.tvYearValue.text = getString(R.string.filter_range, from, to) }
        range(binding.sliderAvgRating, "averageRating", 0f, 100f) { from, to -> binding.tvAvgRatingValue.text = getString(R.string.filter_range, from, to) }

        // Collection runs only while the view is at least STARTED and restarts on each return, so
        // the current value of each flow is redrawn then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.providerState.collect { showProviderState(binding.layoutSearchProviderStatus, it) } }
                // A null or failed result leaves the facets as they were.
                launch { viewModel.result.collect { result -> result?.getOrNull()?.let(::showFacets) } }
            }
        }
    }

    private fun showFacets(result: SearchResult) {
        // Each facet's values are sorted by count, highest first, and a facet missing from the
        // result empties its list; counts {TV: 12, Movie: 30} give Movie 30, then TV 12.
        adapters.forEach { (facet, adapter) -> adapter.items = result.facets[facet].orEmpty().toList().sortedByDescending { it.second } }
        val selected = viewModel.filters.value.values["categories"].orEmpty()
        binding.tvCategoriesCounter.text = selected.size.toString()
        // The tree is rebuilt from scratch on each result inside the card's first child, which
        // must be a LinearLayout.
        val nodes = binding.cardCategories.getChildAt(0) as LinearLayout
        nodes.removeAllViews()
        val counts = result.facets["categories"].orEmpty()
        val parents = viewModel.categoryParents
        // a category is under its parent when the parent is among the facets, else at the top
        fun children(parent: String?) = counts.keys.filter { (parents[it]?.takeIf { p -> p in counts }) == parent }.sorted()
        // Inflates the row straight into the container and then its subtree, so rows land in
        // depth-first order; it returns this row followed by every row below it, and each child's
        // list starts with that child's own row.
        fun addNode(name: String, depth: Int): List<View> {
            val node = ItemCategoryNodeBinding.inflate(layoutInflater, nodes, true)
            node.root.setPaddingRelative(depth * INDENT, 0, 0, 0)
            node.tvName.text = name
            // Never prints null, since every name passed here comes from the keys of counts.
            node.tvCounter.text = counts[name].toString()
            node.checkbox.isChecked = name in selected
            node.checkbox.setOnClickListener { viewModel.toggleFilter("categories", name) }
            val below = children(name).map { addNode(it, depth + 1) }
            // Every level below starts hidden, so at first only top-level rows show.
            below.flatten().forEach { it.visibility = View.GONE }
            // INVISIBLE keeps the arrow's space in leaf rows.
            node.ivExpand.visibility = if (below.isEmpty()) View.INVISIBLE else View.VISIBLE
            // expanding shows the direct children; collapsing hides every level below
            node.ivExpand.setOnClickListener {
                // The first child's own row tells the current state; only leaf rows have an empty
                // below, and their arrow is INVISIBLE.
                val expand = below.first().first().visibility == View.GONE
                below.forEach { child -> if (expand) child.first().visibility = View.VISIBLE else child.forEach { it.visibility = View.GONE } }
            }
            return listOf(node.root) + below.flatten()
        }
        // With counts {Action, Mecha, Space}, Mecha's parent Action and Space's parent Sci-Fi (not
        // a facet), the roots are Action and Space, with Mecha one level under Action.
        children(null).forEach { addNode(it, 0) }
    }

    /** A range slider over [from]..[to]; the whole range filters nothing. */
    private fun range(slider: RangeSlider, field: String, from: Float, to: Float, show: (Int, Int) -> Unit) {
        // The bounds are set first, then the thumbs go to the stored range, or to the bounds when
        // no range is stored.
        slider.setValueFrom(from)
        slider.setValueTo(to)
        val current = viewModel.filters.value.ranges[field]
        // A stored range of 1990.0..2000.0 puts the thumbs at 1990 and 2000.
        slider.values = listOf(current?.start?.toFloat() ?: from, current?.endInclusive?.toFloat() ?: to)
        show(slider.values[0].toInt(), slider.values[1].toInt())
        // Fires on every value change of either thumb, so the label and the view model follow each
        // step of a drag.
        slider.addOnChangeListener { _, _, _ ->
            val (low, high) = slider.values
            show(low.toInt(), high.toInt())
            // Thumbs at both ends send null to clear the filter: 1900..2030 sends null, while
            // 1950..2030 sends 1950.0..2030.0.
            viewModel.setRange(field, if (low <= from && high >= to) null else low.toDouble()..high.toDouble())
        }
    }
}
