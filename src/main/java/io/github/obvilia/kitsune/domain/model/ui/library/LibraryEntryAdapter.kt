/*
 * Shows a library entry with its optional pending modification laid over it. Each overlaid field
 * takes the modification's value when that value is non-null, and the entry's value otherwise. The
 * derived flags and strings treat null counts as 0. Ratings are formatted by the chosen rating
 * system, Regular by default.
 */
package io.github.obvilia.kitsune.domain.model.ui.library

import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference

/** A library entry as the screens show it: its pending modification, if any, laid over it. */
class LibraryEntryAdapter(
    val entryWithModification: LibraryEntryWithModification,
    val ratingSystem: RatingSystemPreference = RatingSystemPreference.Regular
) {
    private val entry get() = entryWithModification.libraryEntry
    private val modification get() = entryWithModification.libraryEntryModification

    val id get() = entry.id
    val isNotSynced get() = modification != null
    val status get() = modification?.status ?: entry.status
    /**
     * The overlay is per field, so a modification whose progress is null still shows the entry's
     * progress.
     */
    val progressCount: Int? get() = modification?.progress ?: entry.progress
    val ratingTwenty: Int? get() = modification?.ratingTwenty ?: entry.ratingTwenty
    /**
     * Uses the anime's episode count first, otherwise the manga's chapter count.
     */
    val episodeCount: Int? get() = entry.anime?.episodeCount ?: entry.manga?.chapterCount

    val hasRating get() = (ratingTwenty ?: 0) > 0
    val rating: String? get() = ratingTwenty?.takeIf { it > 0 }?.let { formatRating(it, ratingSystem) }
    val hasEpisodesCount get() = (episodeCount ?: 0) > 0
    val hasStartedWatching get() = (progressCount ?: 0) > 0
    val hasStartedWatchingOrIsCurrent get() = hasStartedWatching || status == LibraryStatus.Current
    /**
     * True when the count is unknown or 0. Otherwise progress must be below the count, so 12 of 12
     * gives false.
     */
    val canWatchEpisode get() = episodeCount?.takeIf { it > 0 }?.let { (progressCount ?: 0) < it } ?: true
    val progress get() = (progressCount ?: 0).toString()
    val episodes get() = episodeCount?.toString() ?: "?"

    companion object {
        /** The rating out of twenty as the rating system shows it. */
        fun formatRating(ratingTwenty: Int, ratingSystem: RatingSystemPreference): String = when (ratingSystem) {
            // Advanced halves the twenty-point value and Regular quarters it, so 17 gives 8.5 and
            // 4.25.
            RatingSystemPreference.Advanced -> (ratingTwenty / 2.0).toString()
            RatingSystemPreference.Regular -> (ratingTwenty / 4.0).toString()
            // Simple picks one of four strings by band: 16 and up, 10 to 15, 6 to 9, and below 6.
            RatingSystemPreference.Simple -> when {
                ratingTwenty >= 16 -> "\uD83D\uDE01"
                ratingTwenty >= 10 -> "\uD83D\uDE42"
                ratingTwenty >= 6 -> "\uD83D\uDE10"
                else -> "\uD83D\uDE1E"
            }
        }
    }
}
