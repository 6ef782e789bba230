/*
 * Covers the library screen: grouping by status, episode and rating updates, updates kept locally
 * while the server refuses them, and the scroll position after a change. list and screen are
 * lateinit and set only in openLibrary, so a test must call it before touching them. Results are
 * read from the server's record, from LibraryEntriesRepository and from the list's texts.
 */
package io.github.obvilia.kitsune

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.attributes
import kotlinx.coroutines.runBlocking
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @get:Rule
    val standIn = StandInServer()

    private lateinit var list: RecyclerView
    private lateinit var screen: View

    private fun openLibrary() {
        signIn()
        screen = startApp().open(R.id.btn_nav_library)
        list = screen.find(R.id.rv_library_entries)
        // Frieren appearing in the list marks the load as done.
        waitUntil { "Frieren" in texts(list) }
    }

    private fun serverProgress() = standIn.server.find("library-entries", "201")!!.attributes.getInt("progress")

    /**
     * !! fails the test outright if the repository holds no entry 201.
     */
    private fun localEntry() = runBlocking { GlobalContext.get().get<LibraryEntriesRepository>().getLibraryEntry("201")!! }

    @Test
    fun listsTheEntriesUnderTheirStatusesAndFiltersThem() {
        openLibrary()
        // Keeping only known texts preserves display order, so each status header must come
        // directly before its entries.
        assertEquals(
            listOf("Current", "Berserk", "Cowboy Bebop", "Want to watch", "Dungeon Meshi", "Completed", "Frieren"),
            texts(list).filter { it in setOf("Current", "Want to watch", "Completed", "Cowboy Bebop", "Berserk", "Dungeon Meshi", "Frieren") }
        )

        // Spinner position 3 must leave only the Completed group.
        screen.find<Spinner>(R.id.spinner_status).setSelection(3)
        waitUntil { "Cowboy Bebop" !in texts(list) && "Completed" in texts(list) }
        assertEquals(listOf("Completed", "Frieren"), texts(list).filter { it in setOf("Completed", "Frieren", "Berserk") })
    }

    @Test
    fun markingAnEpisodeWatchedRaisesProgress() {
        openLibrary()
        // The add button must raise entry 201 from 5 to 6, shown as 6 of 26.
        list.row("Cowboy Bebop").find<View>(R.id.btn_watched_add).performClick()
        waitUntil { serverProgress() == 6 && "6/26" in texts(list) }

        assertEquals(6, localEntry().libraryEntry.progress)
        // Once the server accepts the change, no pending modification is left.
        assertEquals(null, localEntry().libraryEntryModification)
    }

    @Test
    fun anUpdateTheServiceRefusesIsKeptAndSynchronizedLater() {
        openLibrary()
        // With the server unavailable, the press must fail with a toast starting Could not update,
        // and the row must show its not-synced mark.
        standIn.server.unavailable = true
        list.row("Cowboy Bebop").find<View>(R.id.btn_watched_add).performClick()
        waitUntil {
            ShadowToast.getTextOfLatestToast()?.startsWith("Could not update") == true &&
                list.row("Cowboy Bebop").find<View>(R.id.tv_not_synced).visibility == View.VISIBLE
        }

        // The refused change is kept as a modification with progress 6, while the server still
        // holds 5.
        assertEquals(6, localEntry().libraryEntryModification!!.progress)
        standIn.server.unavailable = false
        assertEquals(5, serverProgress())

        // Synchronizing sends the pending change; afterwards the server holds 6, the mark is gone
        // and the modification is cleared.
        screen.find<View>(R.id.btn_synchronize).performClick()
        waitUntil { serverProgress() == 6 && list.row("Cowboy Bebop").find<View>(R.id.tv_not_synced).visibility == View.GONE }
        assertEquals(null, localEntry().libraryEntryModification)
    }

    @Test
    fun theRatingSheetsResultSetsTheRating() {
        openLibrary()
        list.row("Cowboy Bebop").find<View>(R.id.btn_rating).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // 4.5 stars is stored as ratingTwenty 9, which is 4.5 × 2.
        sheet.find<MaterialRatingBar>(R.id.rating_bar).rating = 4.5f
        sheet.find<View>(R.id.btn_rate).performClick()

        waitUntil { localEntry().libraryEntry.ratingTwenty == 9 }
        assertEquals(9, standIn.server.find("library-entries", "201")!!.attributes.getInt("ratingTwenty"))
    }

    @Test
    fun aChangeFarDownTheListKeepsTheListWhereItWas() {
        // Adds 70 copies of anime 1 and entry 201, ids 500 to 569, each entry pointing at its own
        // anime. Each copy is parsed from the original's string, so editing it leaves the original
        // untouched.
        for (i in 500 until 570) {
            val anime = JSONObject(standIn.server.find("anime", "1")!!.toString()).put("id", "$i")
            anime.attributes.put("canonicalTitle", "Show $i")
            val entry = JSONObject(standIn.server.find("library-entries", "201")!!.toString()).put("id", "$i")
            entry.getJSONObject("relationships").getJSONObject("anime").getJSONObject("data").put("id", "$i")
            standIn.server.put(anime)
            standIn.server.put(entry)
        }
        signIn()
        list = startApp().open(R.id.btn_nav_library).find(R.id.rv_library_entries)
        // 74 entries under 3 statuses, all loaded and the last in view
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 77 && "Frieren" in texts(list) }
        // The first visible row's texts are recorded to compare after the change.
        val top = texts(list.getChildAt(0))

        // Removing a watched episode on the Frieren row must lower entry 202's progress to 27.
        list.row("Frieren").find<View>(R.id.btn_watched_removed).performClick()
        waitUntil { standIn.server.find("library-entries", "202")!!.attributes.getInt("progress") == 27 && "27/28" in texts(list) }
        // The same texts at the top mean the list did not jump.
        assertEquals(top, texts(list.getChildAt(0)))
    }
}
