/*
 * Drives the details screen, the library sheet, a media list and the photo viewer through real
 * navigation, while the rule's server answers the app's requests. Each test starts the app,
 * navigates with arguments and waits until the expected text appears in the view tree before
 * asserting, because loading is asynchronous. The library test also reads the server's stored
 * entries and the app's repository to check that both agree.
 */
package io.github.obvilia.kitsune

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import io.github.obvilia.kitsune.databinding.ActivityPhotoViewBinding
import io.github.obvilia.kitsune.domain.model.MediaSelector
import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.attributes
import io.github.obvilia.kitsune.ui.medialist.MediaListFragmentArgs
import io.github.obvilia.kitsune.ui.photoview.PhotoViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun detailsBySlugShowTheServicesData() {
        // Only the type and slug are passed, so everything shown comes from what the screen loads.
        val details = startApp().navigate(R.id.details_fragment, bundleOf("type" to "anime", "slug" to "cowboy-bebop"))
        waitUntil { "Cowboy Bebop: The Movie" in texts(details) }

        val shown = texts(details)
        assertTrue(shown.containsAll(listOf("Cowboy Bebop", "1998 \u2022 TV", "Kitsu score 88.1%", "Rank #2", "Finished", "Action", "カウボーイビバップ", "Episodes")))
    }

    @Test
    fun theSheetAddsTheMediaToTheLibraryAndThenOffersRemove() {
        // Signing in comes before startApp, so the app starts signed in.
        signIn()
        val details = startApp().navigate(R.id.details_fragment, bundleOf("type" to "anime", "slug" to "mushishi"))
        waitUntil { "Mushi-shi" in texts(details) }
        details.find<View>(R.id.btn_manage_library).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Before the media is added, the sheet offers no remove action.
        assertFalse("Remove from library" in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Currently watching")
        waitUntil { details.find<View>(R.id.btn_edit_library_entry).visibility == View.VISIBLE }
        // Picks the one server entry for anime 2 with an id of at least 1000; single fails if
        // there are none or several.
        val created = standIn.server.all("library-entries").single { it.optJSONObject("relationships")?.optJSONObject("anime")?.getJSONObject("data")?.getString("id") == "2" && it.getString("id").toInt() >= 1000 }
        assertEquals("current", created.attributes.getString("status"))
        // The repository's copy of the new entry must point to the same anime.
        assertEquals("2", runBlocking { GlobalContext.get().get<LibraryEntriesRepository>().getLibraryEntry(created.getString("id")) }!!.libraryEntry.anime!!.id)

        details.find<View>(R.id.btn_manage_library).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Remove from library" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aMediaListShowsWhatItsSelectorPicks() {
        val args = MediaListFragmentArgs(MediaSelector(MediaType.Anime, mapOf("categories" to "2"), "popularityRank"), "Fantasy")
        val list = startApp().navigate(R.id.media_list_fragment, args.toBundle())
        waitUntil { "Frieren" in texts(list) }

        // The title argument, followed by the selector's picks in order, are the only non-blank
        // texts.
        assertEquals(listOf("Fantasy", "Frieren", "Dungeon Meshi"), texts(list).filter { it.isNotBlank() })
    }

    @Test
    fun thePhotoViewShowsTheTitleItWasGiven() {
        val activity = startApp()
        val details = activity.navigate(R.id.details_fragment, bundleOf("type" to "anime", "slug" to "frieren"))
        waitUntil { "葬送のフリーレン" in texts(details) }
        details.find<View>(R.id.iv_thumbnail).performClick()

        // Under Robolectric the thumbnail tap only records the intent, so the test launches the
        // photo activity with it.
        val intent = shadowOf(activity).nextStartedActivity
        val photo = launch(PhotoViewActivity::class.java, intent).get()
        val toolbar = photo.findViewById<View>(R.id.toolbar)!!
        assertTrue("Frieren" in texts(toolbar))
        // The image url is built from the server's base url.
        assertEquals("${standIn.server.baseUrl}media/frieren-poster/original.jpg", intent.getStringExtra("imageUrl"))
    }
}
