/*
 * Loads one library entry by the id in the navigation arguments and turns it into a Form snapshot,
 * original, which stays untouched while a working copy, form, is edited. Every widget listener
 * replaces form with a modified copy. save() then compares form with original field by field, so
 * the repository update overwrites only what the user changed. Both are lateinit and set only when
 * the load finishes, so show(), save() and the listeners must not run before then. The rating is
 * edited in a bottom sheet that answers through fragment results, and removal asks for
 * confirmation first.
 */
package io.github.obvilia.kitsune.ui.library.editentry

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentEditLibraryEntryBinding
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.preference.UserPreferences
import io.github.obvilia.kitsune.ui.library.LibraryFragment
import io.github.obvilia.kitsune.ui.library.rating.RatingBottomSheet
import io.github.obvilia.kitsune.util.DataUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Calendar

/** Edits a library entry; save sends the changed fields as one update, remove deletes the entry. */
class LibraryEditEntryFragment : Fragment() {
    private val libraryEntriesRepository: LibraryEntriesRepository by inject()
    private val userPreferences: UserPreferences by inject()
    /**
     * Lazy, so the arguments are parsed on first use rather than at construction, before the
     * fragment has them.
     */
    private val args by lazy { LibraryEditEntryFragmentArgs.fromBundle(requireArguments()) }
    private lateinit var binding: FragmentEditLibraryEntryBinding
    private lateinit var original: Form
    private lateinit var form: Form

    /** What the screen edits, as the entry with its pending modification has it. */
    private data class Form(
        val status: LibraryStatus?, val privateEntry: Boolean, val progress: Int, val volumesOwned: Int,
        val reconsumeCount: Int, val startedAt: String?, val finishedAt: String?, val notes: String, val ratingTwenty: Int
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditLibraryEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The loading overlay hides the half-built form until the entry has arrived and show() has
        // run.
        binding.layoutLoading.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val entry = libraryEntriesRepository.getLibraryEntry(args.libraryEntryId)
            // No entry under this id: the screen closes without building a form.
            if (entry == null) {
                findNavController().navigateUp()
                return@launch
            }
            val adapter = LibraryEntryAdapter(entry, userPreferences.ratingSystem)
            val e = entry.libraryEntry
            val m = entry.libraryEntryModification
            // Each field prefers the pending modification m, then the stored entry e, then a
            // default. For example, m.volumesOwned null and e.volumesOwned 3 gives 3, and both
            // null gives 0. Status, progress and rating come from the adapter built from the same
            // entry.
            original = Form(adapter.status, m?.privateEntry ?: e.privateEntry ?: false, adapter.progressCount ?: 0,
                m?.volumesOwned ?: e.volumesOwned ?: 0, m?.reconsumeCount ?: e.reconsumeCount ?: 0,
                m?.startedAt ?: e.startedAt, m?.finishedAt ?: e.finishedAt, m?.notes ?: e.notes.orEmpty(), adapter.ratingTwenty ?: 0)
            form = original
            // One of anime and manga must be set; if both are null, the !! throws.
            show(MediaAdapter((e.anime ?: e.manga)!!), adapter)
            binding.layoutLoading.visibility = View.GONE
        }
    }

    private fun show(media: MediaAdapter, entry: LibraryEntryAdapter) {
        binding.tvTitle.text = media.title
        binding.tvMediaInfo.text = getString(R.string.edit_media_info, media.publishingYear, media.subtype, entry.episodes)
        Glide.with(binding.ivThumbnail).load(media.posterUrl).into(binding.ivThumbnail)
        val statuses = LibraryStatus.values().toList()
        // indexOf gives -1 for a null status, and dropdown then leaves the field blank; the
        // selected position indexes the same statuses list.
        dropdown(binding.menuLibraryStatus, statuses.map { getString(LibraryFragment.statusTitle(it)) }, statuses.indexOf(form.status)) {
            form = form.copy(status = statuses[it])
        }
        // Position 0 is public and 1 is private, matching the order of the items.
        dropdown(binding.menuPrivacy, listOf(getString(R.string.edit_public), getString(R.string.edit_private)), if (form.privateEntry) 1 else 0) {
            form = form.copy(privateEntry = it == 1)
        }
        binding.spinnerProgress.maxValue = entry.episodeCount
        binding.spinnerProgress.value = form.progress
        binding.spinnerProgress.onValueChangedListener = { form = form.copy(progress = it) }
        // The volumes row is shown only for non-anime media.
        binding.layoutVolumes.visibility = if (media.isAnime) View.GONE else View.VISIBLE
        binding.spinnerVolumes.value = form.volumesOwned
        binding.spinnerVolumes.onValueChangedListener = { form = form.copy(volumesOwned = it) }
        binding.spinnerReconsume.value = form.reconsumeCount
        binding.spinnerReconsume.onValueChangedListener = { form = form.copy(reconsumeCount = it) }
        // The getter is passed, but the picker below opens on today's date; each pick is stored as
        // a yyyy-MM-dd string.
        date(binding.fieldStarted, { form.startedAt }) { form = form.copy(startedAt = it) }
        date(binding.fieldFinished, { form.finishedAt }) { form = form.copy(finishedAt = it) }
        // An empty string rather than null: save() keeps the base value whenever the edited one is
        // null, so only a non-null value that differs from original is sent as the cleared date.
        binding.btnResetStarted.setOnClickListener { form = form.copy(startedAt = ""); showDates() }
        binding.btnResetFinished.setOnClickListener { form = form.copy(finishedAt = ""); showDates() }
        showDates()
        binding.fieldNotes.editText!!.setText(form.notes)
        showRating()
        binding.fieldRating.editText!!.apply {
            isFocusable = false
            setOnClickListener { openRating(media.title) }
        }
        binding.btnSaveChanges.setOnClickListener { save() }
        binding.btnRemoveEntry.setOnClickListener { confirmRemove() }
    }

    /**
     * setText with filter false shows the preselected label without opening suggestions; a
     * negative selected leaves the field as it was. onSelected receives the position within items.
     */
    private fun dropdown(menu: TextInputLayout, items: List<String>, selected: Int, onSelected: (Int) -> Unit) {
        val field = menu.editText as AutoCompleteTextView
        field.setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, items))
        if (selected >= 0) field.setText(items[selected], false)
        field.setOnItemClickListener { _, _, position, _ -> onSelected(position) }
    }

    private fun date(field: TextInputLayout, current: () -> String?, onPicked: (String) -> Unit) {
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        field.editText!!.isFocusable = false
        field.editText!!.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                onPicked("%04d-%02d-%02d".format(year, month + 1, day))
                showDates()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun showDates() {
        binding.fieldStarted.editText!!.setText(DataUtil.formatDate(form.startedAt))
        binding.fieldFinished.editText!!.setText(DataUtil.formatDate(form.finishedAt))
    }

    private fun showRating() {
        // A ratingTwenty of 0 means no rating and shows an empty field; positive values are
        // formatted in the user's rating system.
        binding.fieldRating.editText!!.setText(
            if (form.ratingTwenty > 0) LibraryEntryAdapter.formatRating(form.ratingTwenty, userPreferences.ratingSystem) else "")
    }

    private fun openRating(title: String) {
        // Both listeners are registered on the parent manager before navigating, under keys the
        // sheet receives, and they are tied to the view's lifecycle. Registering again under the
        // same key replaces the earlier listener, so reopening the sheet doesn't stack them.
        parentFragmentManager.setFragmentResultListener(RATING_KEY, viewLifecycleOwner) { _, result ->
            form = form.copy(ratingTwenty = result.getInt(RatingBottomSheet.RATING_TWENTY))
            showRating()
        }
        parentFragmentManager.setFragmentResultListener(REMOVE_RATING_KEY, viewLifecycleOwner) { _, _ ->
            form = form.copy(ratingTwenty = 0)
            showRating()
        }
        // The sheet gets the current rating, both result keys and the rating system, and answers
        // on one of the two keys.
        findNavController().navigate(LibraryEditEntryFragmentDirections.actionLibraryEditEntryFragmentToRatingBottomSheet(
            title, form.ratingTwenty, RATING_KEY, REMOVE_RATING_KEY, userPreferences.ratingSystem))
    }

    /** Sends the fields that differ from the entry as one update. */
    private fun save() {
        // Notes have no change listener, so the text field is read only here.
        val edited = form.copy(notes = binding.fieldNotes.editText!!.text.toString())
        // Returns the edited value, or null when it equals the original; for example, progress 5
        // to 7 gives 7, and 5 to 5 gives null.
        fun <T> changed(value: (Form) -> T) = value(edited).takeIf { it != value(original) }
        // The repository hands in a base modification, and each field takes the edited value if it
        // changed; otherwise base's value is kept, so fields left untouched here are not
        // overwritten.
        val change = { base: LocalLibraryEntryModification ->
            base.copy(
                status = changed { it.status } ?: base.status, privateEntry = changed { it.privateEntry } ?: base.privateEntry,
                progress = changed { it.progress } ?: base.progress, volumesOwned = changed { it.volumesOwned } ?: base.volumesOwned,
                reconsumeCount = changed { it.reconsumeCount } ?: base.reconsumeCount, startedAt = changed { it.startedAt } ?: base.startedAt,
                finishedAt = changed { it.finishedAt } ?: base.finishedAt, notes = changed { it.notes } ?: base.notes,
                ratingTwenty = changed { it.ratingTwenty } ?: base.ratingTwenty
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = libraryEntriesRepository.updateLibraryEntry(args.libraryEntryId, change)
            // A failure only shows a toast; the result key is still set and the screen still
            // closes.
            if (result.isFailure) Toast.makeText(requireContext(), R.string.library_update_failed, Toast.LENGTH_SHORT).show()
            // Set only when the caller passed a key; the bundle carries the entry id under
            // "libraryEntryId".
            args.entryUpdatedResultKey?.let { key ->
                parentFragmentManager.setFragmentResult(key, bundleOf("libraryEntryId" to args.libraryEntryId))
            }
            findNavController().navigateUp()
        }
    }

    private fun confirmRemove() {
        AlertDialog.Builder(requireContext()).setMessage(R.string.edit_remove_confirm)
            .setPositiveButton(R.string.action_remove_entry) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The screen closes only on success; a cancelled scope (view gone) shows no
                    // toast.
                    runCatching { libraryEntriesRepository.removeFromLibrary(args.libraryEntryId) }
                        .onSuccess { findNavController().navigateUp() }
                        .onFailure { if (it !is CancellationException) Toast.makeText(requireContext(), R.string.library_update_failed, Toast.LENGTH_SHORT).show() }
                }
            }
            .setNegativeButton(R.string.action_cancel, null).show()
    }

    companion object {
        /**
         * The keys are private to this screen, so rating results meant for other screens don't
         * reach these listeners.
         */
        private const val RATING_KEY = "edit_entry_rating"
        private const val REMOVE_RATING_KEY = "edit_entry_remove_rating"
    }
}
