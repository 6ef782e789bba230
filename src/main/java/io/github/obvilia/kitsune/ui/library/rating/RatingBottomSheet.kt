/*
 * Shows a rating bar whose number of stars and step size depend on the rating system passed in the
 * arguments, and keeps the rating as an integer out of twenty. The incoming rating is turned into
 * stars by toStars, and every change on the bar is turned back by toRatingTwenty. The rate button
 * posts that number under the key in ratingResultKey, and the remove button posts an empty bundle
 * under removeResultKey. The arguments must carry ratingSystem, title, ratingTwenty and both
 * result keys.
 */
package io.github.obvilia.kitsune.ui.library.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import io.github.obvilia.kitsune.databinding.SheetLibraryRatingBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter

/** Rates out of twenty in the steps of the user's rating system; the rating goes back under ratingResultKey. */
class RatingBottomSheet : DialogFragment() {
    private lateinit var binding: SheetLibraryRatingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetLibraryRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val ratingSystem = args.getSerializable("ratingSystem") as RatingSystemPreference
        binding.title = args.getString("title")
        // Advanced gets ten stars and Simple four; any other system (Regular) gets five.
        binding.ratingBar.numStars = if (ratingSystem == RatingSystemPreference.Advanced) 10 else if (ratingSystem == RatingSystemPreference.Simple) 4 else 5
        // Simple moves in whole stars, so each star is one face; the others move in half stars.
        binding.ratingBar.stepSize = if (ratingSystem == RatingSystemPreference.Simple) 1f else 0.5f
        // For example, a rating of 14 under Regular becomes 14 / 4 = 3.5 stars.
        binding.ratingBar.rating = toStars(args.getInt("ratingTwenty"), ratingSystem)
        // A rating of zero leaves the label blank and keeps the rate button disabled, so a rating
        // of zero is never posted.
        val showRating = { stars: Float ->
            val ratingTwenty = toRatingTwenty(stars, ratingSystem)
            binding.tvRating.text = if (ratingTwenty > 0) LibraryEntryAdapter.formatRating(ratingTwenty, ratingSystem) else ""
            binding.btnRate.isEnabled = ratingTwenty > 0
        }
        // Run once by hand so the label and button match the starting rating before any change is
        // made.
        showRating(binding.ratingBar.rating)
        binding.ratingBar.setOnRatingBarChangeListener { _, stars, _ -> showRating(stars) }
        binding.btnRate.setOnClickListener {
            // The `!!` throws if the caller left out ratingResultKey.
            parentFragmentManager.setFragmentResult(args.getString("ratingResultKey")!!,
                bundleOf(RATING_TWENTY to toRatingTwenty(binding.ratingBar.rating, ratingSystem)))
            dismiss()
        }
        binding.btnRemoveRating.setOnClickListener {
            parentFragmentManager.setFragmentResult(args.getString("removeResultKey")!!, Bundle())
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    companion object {
        const val RATING_TWENTY = "ratingTwenty"
        /**
         * The value out of twenty that each of the four Simple stars stands for, in ascending
         * order.
         */
        private val SIMPLE_RATINGS = listOf(2, 8, 14, 20)

        /** Stars of the rating bar for a rating out of twenty: tenths out of 10, halves out of 5, or one of four faces. */
        fun toStars(ratingTwenty: Int, ratingSystem: RatingSystemPreference) = when (ratingSystem) {
            RatingSystemPreference.Advanced -> ratingTwenty / 2f
            RatingSystemPreference.Regular -> ratingTwenty / 4f
            // Picks the first threshold at or above the rating, plus one: 10 finds 14 at index 2
            // and gives 3 stars. Zero gives 0 stars, and a rating above 20 finds no threshold, so
            // -1 + 1 also gives 0.
            RatingSystemPreference.Simple -> (SIMPLE_RATINGS.indexOfFirst { ratingTwenty <= it } + 1).toFloat().takeIf { ratingTwenty > 0 } ?: 0f
        }

        /**
         * Truncates toward zero: 3.5 Regular stars give 14, and 7.5 Advanced stars give 15. Under
         * Simple, 3 stars give 14, while 0 stars look up index -1 and fall back to 0.
         */
        fun toRatingTwenty(stars: Float, ratingSystem: RatingSystemPreference) = when (ratingSystem) {
            RatingSystemPreference.Advanced -> (stars * 2).toInt()
            RatingSystemPreference.Regular -> (stars * 4).toInt()
            RatingSystemPreference.Simple -> SIMPLE_RATINGS.getOrNull(stars.toInt() - 1) ?: 0
        }
    }
}
