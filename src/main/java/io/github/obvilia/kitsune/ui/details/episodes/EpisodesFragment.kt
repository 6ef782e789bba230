/*
 * Lists a media's units through paging and, when the arguments hold a library entry id, lets the
 * user tick them watched. The view model supplies the paged units and a LiveData of the media's
 * library entry. Each emission of the entry sets progress and rebinds all rows, so a box is
 * checked when its unit number is at most the progress. Ticking a box asks the view model for a
 * new progress, which comes back through the same LiveData. Tapping a row opens
 * MediaUnitDetailsBottomSheet with the unit.
 */
package io.github.obvilia.kitsune.ui.details.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.ItemEpisodeBinding
import io.github.obvilia.kitsune.databinding.SheetMediaUnitDetailsBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.media.MediaUnit
import io.github.obvilia.kitsune.domain.model.ui.media.MediaUnitAdapter
import kotlinx.coroutines.launch

/** The episodes of an anime or the chapters of a manga; with a library entry, their check boxes set its progress. */
class EpisodesFragment : Fragment() {
    private val args by lazy { EpisodesFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Scoped to this fragment and created on first use without locking, so the first read must
     * happen on the main thread.
     */
    private val viewModel: EpisodesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EpisodesFragmentSpecialInlinedViewModelDefaultClosure2(this, null, { this }, null, null)
    )
    /**
     * Highest unit number counted as watched; 0 without an entry. Every bind reads it.
     */
    private var progress = 0
    private val adapter = MediaUnitsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            id = R.id.rv_media_units
            layoutManager = LinearLayoutManager(context)
            adapter = this@EpisodesFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getLibraryEntry(args.media).observe(viewLifecycleOwner) { entry ->
            progress = entry?.let { it.libraryEntryModification?.progress ?: it.libraryEntry.progress } ?: 0
            // Every row is rebound, since any of their boxes may change with the new progress.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        // The view model caches the paging flow, so a new view reuses loaded pages instead of
        // starting over.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getMediaUnits(args.media).collect { adapter.submitData(it) } }
    }

    private inner class MediaUnitsAdapter : PagingDataAdapter<MediaUnit, Holder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A null item, a paging placeholder, leaves the row as it was bound.
            val unit = getItem(position) ?: return
            val binding = holder.binding
            val unitAdapter = MediaUnitAdapter(unit)
            binding.tvEpisodeNumber.text = unitAdapter.numberText(binding.root.context)
            binding.tvEpisodeTitle.text = unitAdapter.title(binding.root.context)
            Glide.with(binding.ivThumbnail).load(unit.thumbnail).into(binding.ivThumbnail)
            // Without an entry id, the box is hidden, so its listener below can't be triggered by
            // the user.
            val libraryEntryId = args.libraryEntryId
            binding.checkboxWatched.visibility = if (libraryEntryId == null) View.GONE else View.VISIBLE
            // The listener is removed before isChecked is set from progress, or setting it would
            // fire the listener of the row's previous unit and send a progress change.
            binding.checkboxWatched.setOnCheckedChangeListener(null)
            // With progress 5, units 1 to 5 are checked and 6 onward unchecked.
            binding.checkboxWatched.isChecked = (unit.number ?: 0) <= progress
            binding.checkboxWatched.setOnCheckedChangeListener { _, checked ->
                val number = unit.number ?: return@setOnCheckedChangeListener
                // Checking unit 7 sets progress 7; unchecking it sets 6, which also unchecks every
                // later unit once the entry comes back. A unit without a number does nothing.
                viewModel.setProgress(libraryEntryId!!, if (checked) number else number - 1) {
                    Toast.makeText(requireContext(), R.string.library_update_failed, Toast.LENGTH_SHORT).show()
                }
            }
            // Shown through the child fragment manager, so the sheet belongs to this fragment.
            binding.root.setOnClickListener { MediaUnitDetailsBottomSheet.newInstance(unit).show(childFragmentManager, "media_unit") }
        }
    }

    private class Holder(val binding: ItemEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    /** An episode's or chapter's details. */
    class MediaUnitDetailsBottomSheet : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = SheetMediaUnitDetailsBinding.inflate(inflater, container, false)
            // The unit comes from the arguments newInstance sets, so it outlasts recreation.
            val unit = requireArguments().getSerializable(ARG_UNIT) as MediaUnit
            binding.adapter = MediaUnitAdapter(unit)
            Glide.with(binding.ivThumbnail).load(unit.thumbnail).into(binding.ivThumbnail)
            return binding.root
        }

        companion object {
            private const val ARG_UNIT = "mediaUnit"

            fun newInstance(unit: MediaUnit) = MediaUnitDetailsBottomSheet().apply {
                arguments = Bundle().apply { putSerializable(ARG_UNIT, unit) }
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MediaUnit>() {
            // Units are matched by id; a unit with the same id but different content, by equals,
            // is rebound in place.
            override fun areItemsTheSame(oldItem: MediaUnit, newItem: MediaUnit) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MediaUnit, newItem: MediaUnit) = oldItem == newItem
        }
    }
}
