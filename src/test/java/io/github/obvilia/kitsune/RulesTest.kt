/*
 * Checks four sets of rules under Robolectric: a library row shows a pending local modification
 * over its stored entry, the rating sheet's conversions round-trip, the database converters read
 * back what they write, and search filters render as one query string. Each test builds its own
 * inputs and shares no state with the others.
 */
package io.github.obvilia.kitsune

import io.github.obvilia.kitsune.domain.database.Converters
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryModificationState
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter
import io.github.obvilia.kitsune.domain.repository.SearchFilters
import io.github.obvilia.kitsune.ui.library.rating.RatingBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the library, the rating sheet, the database and the search rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Wraps one stored entry for a 12-episode anime under the Regular rating system; only
     * progress, status and the optional modification vary between calls.
     */
    private fun entry(progress: Int, status: LibraryStatus, modification: LocalLibraryEntryModification? = null) = LibraryEntryAdapter(
        LibraryEntryWithModification(
            LocalLibraryEntry("1", null, null, null, null, status, progress, false, 0, null, 0, null, false, null, anime("1", "A", 12), null),
            modification
        ), RatingSystemPreference.Regular
    )

    @Test
    fun aPendingModificationIsShownOverTheEntry() {
        // Progress 12 equals the anime's 12 episodes, so no further episode is expected to be
        // watchable.
        val done = entry(12, LibraryStatus.Current)
        assertFalse(done.canWatchEpisode)
        assertFalse(done.hasRating)
        // At zero progress the status decides: Current counts as started, Planned does not.
        assertTrue(entry(0, LibraryStatus.Current).hasStartedWatchingOrIsCurrent)
        assertFalse(entry(0, LibraryStatus.Planned).hasStartedWatchingOrIsCurrent)

        // Stored progress 3 and status Current are expected to lose to the unsynchronized
        // modification's Completed, 12 and 18, as the asserts below check.
        val modified = entry(3, LibraryStatus.Current, LocalLibraryEntryModification(
            "1", 0, LocalLibraryModificationState.NOT_SYNCHRONIZED, null, null, LibraryStatus.Completed, 12, null, null, 18, null, null))
        assertEquals("12", modified.progress)
        assertEquals(LibraryStatus.Completed, modified.status)
        // The modification's 18 on the 2-to-20 scale is expected to read as 4.5 under Regular, a
        // quarter of it.
        assertEquals("4.5", modified.rating)
        assertTrue(modified.isNotSynced)
    }

    @Test
    fun eachRatingSystemRoundTripsItsSteps() {
        // Under Simple, stars 1 to 4 map to steps of six starting at 2.
        assertEquals(listOf(2, 8, 14, 20), (1..4).map { RatingBottomSheet.toRatingTwenty(it.toFloat(), RatingSystemPreference.Simple) })
        assertEquals(3f, RatingBottomSheet.toStars(14, RatingSystemPreference.Simple))
        assertEquals(0f, RatingBottomSheet.toStars(0, RatingSystemPreference.Simple))
        for (system in listOf(RatingSystemPreference.Regular, RatingSystemPreference.Advanced)) {
            // Each even value from 2 to 20 must survive toStars then toRatingTwenty unchanged;
            // Simple is checked only at its steps above.
            for (ratingTwenty in 2..20 step 2) {
                assertEquals(ratingTwenty, RatingBottomSheet.toRatingTwenty(RatingBottomSheet.toStars(ratingTwenty, system), system))
            }
        }
    }

    @Test
    fun convertersKeepListsMapsAndEnums() {
        val converters = Converters()
        // The embedded double quote must come back as part of its element, not break the encoding.
        assertEquals(listOf("a", "b\"c"), converters.stringToStringList(converters.stringListToString(listOf("a", "b\"c"))))
        assertEquals(mapOf("en" to "A", "ja" to null), converters.stringToStringMap(converters.stringMapToString(mapOf("en" to "A", "ja" to null))))
        assertEquals(ReleaseStatus.finished, converters.stringToStatus(converters.enumToString(ReleaseStatus.finished)))
        assertEquals(LibraryStatus.OnHold, converters.orderIdToLibraryStatus(converters.libraryStatusToOrderId(LibraryStatus.OnHold)))
        // An order id with no status behind it, such as 9, gives null rather than an exception.
        assertNull(converters.orderIdToLibraryStatus(9))
    }

    @Test
    fun searchFiltersJoinValuesByOrAndFacetsByAnd() {
        val filters = SearchFilters(mapOf("subtype" to setOf("TV", "movie"), "kind" to emptySet()), mapOf("year" to 2000.0..2010.0))
        // The empty kind facet adds nothing; subtype's two quoted values are joined by OR inside
        // parentheses, facets by AND, and the range prints its Double bounds as 2000.0 TO 2010.0.
        assertEquals("(subtype:\"TV\" OR subtype:\"movie\") AND year:2000.0 TO 2010.0", filters.toFilterString())
    }
}
