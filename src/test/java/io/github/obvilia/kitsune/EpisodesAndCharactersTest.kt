/*
 * Exercises the episode list, the characters screen, the character sheet and its favorite button
 * against the rule's server. The episode test gets a media from the AnimeRepository in Koin's
 * global context and opens the episodes destination with generated args. The character tests open
 * the characters destination for anime "1" and act on the sheet found through ShadowDialog.
 * Outcomes are read from the server, the repositories and the latest toast.
 */
package io.github.obvilia.kitsune

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.attributes
import io.github.obvilia.kitsune.ui.details.characters.CharactersFragmentArgs
import io.github.obvilia.kitsune.ui.details.episodes.EpisodesFragmentArgs
import io.github.obvilia.kitsune.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EpisodesAndCharactersTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun markingAnEpisodeWatchedSetsTheProgress() {
        signIn()
        // Setting entry 201's progress to 1 on the server fixes the starting point, so checking
        // episode 3 must give exactly 3.
        standIn.server.find("library-entries", "201")!!.attributes.put("progress", 1)
        // runBlocking returns the suspending call's result on the test thread; only its media goes
        // into the args.
        val bebop = runBlocking { GlobalContext.get().get<AnimeRepository>().getDetails("1", null) }.media
        val episodes = startApp().navigate(R.id.episodes_fragment, EpisodesFragmentArgs(bebop, "201").toBundle()) as RecyclerView
        waitUntil { "Session #5" in texts(episodes) }
        // Exactly five sessions, numbered 1 to 5 and in order, must be listed.
        assertEquals((1..5).map { "Session #$it" }, texts(episodes).filter { it.startsWith("Session") })

        // Checking Session #3 sets progress to 3 rather than adding one. The repository entry is
        // polled until it reads 3, then the server is checked.
        episodes.row("Session #3").find<CheckBox>(R.id.checkbox_watched).performClick()
        waitUntil { runBlocking { GlobalContext.get().get<LibraryEntriesRepository>().getLibraryEntry("201") }?.libraryEntry?.progress == 3 }
        assertEquals(3, standIn.server.find("library-entries", "201")!!.attributes.getInt("progress"))
        // Episodes up to the progress show checked: with progress 3, Session #2 becomes checked
        // while Session #4 stays unchecked.
        waitUntil { episodes.row("Session #2").find<CheckBox>(R.id.checkbox_watched).isChecked }
        assertEquals(false, episodes.row("Session #4").find<CheckBox>(R.id.checkbox_watched).isChecked)
    }

    @Test
    fun charactersAreListedByLanguageAndTheSheetShowsACharacter() {
        val characters = startApp().navigate(R.id.characters_fragment, CharactersFragmentArgs("1", true).toBundle())
        waitUntil { "Spike Spiegel" in texts(characters) }
        // Both language labels and the English cast are shown before any language is picked.
        assertTrue(texts(characters).containsAll(listOf("English", "Japanese", "Steven Blum", "Faye Valentine", "Wendee Lee")))

        // Picking Japanese must bring in the Japanese voice actors.
        clickText(characters, "Japanese")
        assertTrue(texts(characters).containsAll(listOf("Koichi Yamadera", "Megumi Hayashibara")))
        // The click is limited to rv_characters so the name is matched inside the list.
        clickText(characters.find<RecyclerView>(R.id.rv_characters), "Spike Spiegel")
        // The sheet counts as loaded only once a related media title appears in it, not merely
        // once it shows.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "Cowboy Bebop: The Movie" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }

        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.containsAll(listOf("Spike Spiegel", "Other names", "Swimming Bird", "A bounty hunter.", "Cowboy Bebop")))
    }

    /** Opens a character of Cowboy Bebop from the characters screen and returns the sheet's favorite button. */
    private fun favoriteButton(name: String, activity: MainActivity = startApp()): View {
        // The activity parameter defaults to a fresh startApp(), so a caller that already started
        // the app can pass it in.
        val characters = activity.navigate(R.id.characters_fragment, CharactersFragmentArgs("1", true).toBundle())
        waitUntil { name in texts(characters) }
        clickText(characters.find<RecyclerView>(R.id.rv_characters), name)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val found = ArrayList<View>()
        // The button is found by content description, not visible text; single() fails if none or
        // several views carry Add to favorites.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "Add to favorites", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.single()
    }

    @Test
    fun theFavoriteButtonAddsTheCharacterToTheProfile() {
        // The app is started first and signed in afterward, yet the favorite must still be created
        // for user "1".
        val activity = startApp()
        signIn()
        favoriteButton("Faye Valentine", activity).performClick()
        // Polls until some server favorite has its item relationship pointing at id "22", the id
        // this test expects for Faye Valentine.
        waitUntil { standIn.server.all("favorites").any { it.getJSONObject("relationships").getJSONObject("item").getJSONObject("data").getString("id") == "22" } }
        val favorite = standIn.server.all("favorites").last()
        assertEquals("1", favorite.getJSONObject("relationships").getJSONObject("user").getJSONObject("data").getString("id"))

        // With the sheet dismissed, the profile tab must list the new favorite alongside the Spike
        // Spiegel and Frieren already there.
        ShadowDialog.getLatestDialog().dismiss()
        val profile = activity.open(R.id.btn_nav_profile)
        waitUntil { "Faye Valentine" in texts(profile.find(R.id.rv_favorite_characters)) }
        assertTrue(texts(profile.find(R.id.rv_favorite_characters)).containsAll(listOf("Spike Spiegel", "Frieren")))
    }

    @Test
    fun aRefusedFavoriteSaysSo() {
        // Taken first so the end can check that neither refused press added a favorite.
        val favorites = standIn.server.all("favorites").size
        // Not signed in yet, so this press must fail with the toast.
        favoriteButton("Faye Valentine").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Could not add to favorites" }

        // Clearing toasts means the next wait can only be satisfied by a toast from the second
        // press.
        ShadowToast.reset()
        signIn()
        val button = favoriteButton("Spike Spiegel")
        // Signed in this time, the press fails because the server is made unavailable after the
        // sheet has loaded.
        standIn.server.unavailable = true
        button.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Could not add to favorites" }
        assertEquals(favorites, standIn.server.all("favorites").size)
    }
}
