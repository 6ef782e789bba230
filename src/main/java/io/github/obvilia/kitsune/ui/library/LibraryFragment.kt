/*
 * Shows the library as a paged list of status separators and entries, filtered by two spinners and
 * fed by LibraryViewModel. Spinner changes become UiAction.Filter actions, and the synchronize and
 * entry buttons call the view model. While the view is started, one collector submits paging data
 * and another shows a toast for each LibraryChangeResult. Ratings go through RatingBottomSheet,
 * whose results return as fragment results keyed by entry id. The paging load state shows in a
 * footer with a retry.
 */
package io.github.obvilia.kitsune.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.ItemLibraryEntryBinding
import io.github.obvilia.kitsune.databinding.ItemLibraryStatusSeparatorBinding
import io.github.obvilia.kitsune.databinding.ItemNetworkStateBinding
import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.preference.UserPreferences
import io.github.obvilia.kitsune.ui.library.rating.RatingBottomSheet
import io.github.obvilia.kitsune.util.ui.BindingAdapter
import io.github.obvilia.kitsune.util.ui.show
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The signed-in user's library by status, with quick updates of progress and rating. */
class LibraryFragment : Fragment(R.layout.fragment_library) {
    private val viewModel: LibraryViewModel by viewModel()
    private val userPreferences: UserPreferences by inject()
    private val adapter = LibraryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val statusSpinner = view.findViewById<Spinner>(R.id.spinner_status)!!
        val kindSpinner = view.findViewById<Spinner>(R.id.spinner_kind)!!
        // Position 0 is the extra All item, so each status sits one past its LibraryStatus index.
        statusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            listOf(getString(R.string.library_all)) + LibraryStatus.values().map { getString(statusTitle(it)) })
        // Position 0 is All; positions 1 and 2 map to MediaType's first and second values, so
        // these labels must follow that enum's order.
        kindSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            listOf(R.string.library_all, R.string.title_anime_stats, R.string.title_manga_stats).map(::getString))
        // One listener for both spinners; it reads both current positions, so a change in either
        // sends the full filter.
        val onFilterChanged = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // getOrNull of position minus one gives null for All. Status position 0 becomes
                // index -1 and no status filter; position 2 becomes the second LibraryStatus
                // value.
                viewModel.accept(UiAction.Filter(LibraryFilter(
                    LibraryStatus.values().getOrNull(statusSpinner.selectedItemPosition - 1),
                    MediaType.values().getOrNull(kindSpinner.selectedItemPosition - 1)
                )))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        statusSpinner.onItemSelectedListener = onFilterChanged
        kindSpinner.onItemSelectedListener = onFilterChanged
        // The results come back through libraryChangeResult and show as one toast.
        view.findViewById<View>(R.id.btn_synchronize)!!.setOnClickListener { viewModel.synchronize() }

        val list = view.findViewById<RecyclerView>(R.id.rv_library_entries)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        // The footer shows the append load state, and its retry retries the failed page.
        list.adapter = adapter.withLoadStateFooter(NetworkStateAdapter { adapter.retry() })

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and restart on return, so no
            // toast is shown from here while the screen is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.pagingDataFlow.collect { adapter.submitData(it) } }
                launch { viewModel.libraryChangeResult.collect(::showResult) }
            }
        }
    }

    private fun showResult(result: LibraryChangeResult) {
        // A single update shows a failure or a success text. A synchronization fills the string's
        // two arguments with the success and failure counts, such as 3 and 1; Updating results
        // count in neither.
        val text = when (result) {
            is LibraryChangeResult.LibraryUpdateResult ->
                getString(if (result.result is LibraryUpdateState.Failure) R.string.library_update_failed else R.string.library_updated)
            is LibraryChangeResult.LibrarySynchronizationResult -> getString(
                R.string.library_synchronized, result.results.count { it is LibraryUpdateState.Success },
                result.results.count { it is LibraryUpdateState.Failure })
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** Opens the rating sheet; its results come back under keys that name the entry. */
    private fun openRating(entry: LibraryEntryAdapter, title: String) {
        // The keys carry the entry id, so a result from a sheet opened for another entry can't
        // reach this entry's listener.
        val ratingKey = "$RATING_RESULT_KEY:${entry.id}"
        val removeKey = "$REMOVE_RATING_RESULT_KEY:${entry.id}"
        // Set on the parent manager with the view's lifecycle: a result is delivered once the view
        // is started, the listener ends with the view, and reopening for the same entry replaces
        // it.
        parentFragmentManager.setFragmentResultListener(ratingKey, viewLifecycleOwner) { _, result ->
            viewModel.updateRating(entry.id, result.getInt(RatingBottomSheet.RATING_TWENTY))
        }
        // Removal passes a null rating.
        parentFragmentManager.setFragmentResultListener(removeKey, viewLifecycleOwner) { _, _ -> viewModel.updateRating(entry.id, null) }
        // The sheet starts at entry.ratingTwenty, or 0 when it is null, in the user's rating
        // system from UserPreferences.
        findNavController().navigate(LibraryFragmentDirections.actionLibraryFragmentToRatingBottomSheet(
            title, entry.ratingTwenty ?: 0, ratingKey, removeKey, userPreferences.ratingSystem))
    }

    private inner class LibraryAdapter : PagingDataAdapter<LibraryEntryUiModel, BindingHolder>(DIFF) {
        /**
         * 0 for separators, 1 for entries; a null placeholder also gets the entry type.
         */
        override fun getItemViewType(position: Int) = if (getItem(position) is LibraryEntryUiModel.StatusSeparatorModel) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BindingHolder(if (viewType == 0) ItemLibraryStatusSeparatorBinding.inflate(inflater, parent, false)
            else ItemLibraryEntryBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            when (val item = getItem(position)) {
                is LibraryEntryUiModel.StatusSeparatorModel ->
                    (holder.binding as ItemLibraryStatusSeparatorBinding).tvTitle.setText(statusTitle(item.status))
                is LibraryEntryUiModel.EntryModel -> bindEntry(holder.binding as ItemLibraryEntryBinding, item)
                // A placeholder leaves the row as it was bound.
                null -> Unit
            }
        }

        private fun bindEntry(binding: ItemLibraryEntryBinding, item: LibraryEntryUiModel.EntryModel) {
            val entry = item.entry
            val libraryEntry = entry.entryWithModification.libraryEntry
            // The entry holds anime or manga; !! throws when it holds neither.
            val media = MediaAdapter((libraryEntry.anime ?: libraryEntry.manga)!!)
            binding.entry = entry
            binding.data = media
            // Runs the data bindings at once, so a recycled row doesn't briefly show the previous
            // entry.
            binding.executePendingBindings()
            BindingAdapter.isVisible(binding.tvNotSynced, entry.isNotSynced)
            Glide.with(binding.ivThumbnail).load(media.posterUrl).into(binding.ivThumbnail)
            // Both step buttons are disabled while item.isUpdating is set, so taps can't pile up
            // on one entry.
            binding.btnWatchedAdd.isEnabled = entry.canWatchEpisode && !item.isUpdating
            binding.btnWatchedRemoved.isEnabled = entry.hasStartedWatching && !item.isUpdating
            // The steps are +1 and -1, passed with the whole entry.
            binding.btnWatchedAdd.setOnClickListener { viewModel.updateProgress(entry, 1) }
            binding.btnWatchedRemoved.setOnClickListener { viewModel.updateProgress(entry, -1) }
            binding.btnRating.setOnClickListener { openRating(entry, media.title) }
            binding.cardView.setOnClickListener {
                findNavController().navigate(LibraryFragmentDirections.actionLibraryFragmentToDetailsFragment(model = media))
            }
            binding.cardView.setOnLongClickListener {
                // Only the entry id goes to the edit screen. Returning true consumes the long
                // click, so no normal click follows.
                findNavController().navigate(LibraryFragmentDirections.actionLibraryFragmentToLibraryEditEntryFragment(entry.id))
                true
            }
        }
    }

    private class NetworkStateAdapter(private val onRetry: () -> Unit) : LoadStateAdapter<BindingHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
            BindingHolder(ItemNetworkStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Shows loading for Loading, the error for Error, and neither otherwise, always with
         * onRetry as the retry.
         */
        override fun onBindViewHolder(holder: BindingHolder, loadState: LoadState) =
            (holder.binding as ItemNetworkStateBinding).layoutLoading.show(
                loadState is LoadState.Loading, (loadState as? LoadState.Error)?.error, onRetry = onRetry)
    }

    private class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val RATING_RESULT_KEY = "library_rating"
        private const val REMOVE_RATING_RESULT_KEY = "library_remove_rating"

        private val DIFF = object : DiffUtil.ItemCallback<LibraryEntryUiModel>() {
            // Separators match when they are equal, and entries match when their ids match. A
            // separator never matches an entry, since one side's id or separator is then null and
            // the other's is not.
            override fun areItemsTheSame(oldItem: LibraryEntryUiModel, newItem: LibraryEntryUiModel) =
                (oldItem as? LibraryEntryUiModel.EntryModel)?.entry?.id == (newItem as? LibraryEntryUiModel.EntryModel)?.entry?.id &&
                    (oldItem as? LibraryEntryUiModel.StatusSeparatorModel) == (newItem as? LibraryEntryUiModel.StatusSeparatorModel)

            // Entries always count as changed, so every diff rebinds them; separators are
            // unchanged only when equal.
            override fun areContentsTheSame(oldItem: LibraryEntryUiModel, newItem: LibraryEntryUiModel) =
                oldItem is LibraryEntryUiModel.StatusSeparatorModel && oldItem == newItem
        }

        /**
         * Maps each status to its label; both the spinner and the separators use it, so they show
         * the same text.
         */
        fun statusTitle(status: LibraryStatus) = when (status) {
            LibraryStatus.Current -> R.string.library_status_current
            LibraryStatus.Planned -> R.string.library_status_planned
            LibraryStatus.Completed -> R.string.library_status_completed
            LibraryStatus.OnHold -> R.string.library_status_on_hold
            LibraryStatus.Dropped -> R.string.library_status_dropped
        }
    }
}
