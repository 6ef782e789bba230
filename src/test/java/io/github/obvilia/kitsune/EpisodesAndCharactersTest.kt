package io.github.obvilia.kitsune

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.attributes
import io.github.obvilia.kitsune.ui.details.characters.CharactersFragmentArgs
import io.github.obvilia.kitsune.ui.details.episodes.EpisodesFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EpisodesAndCharactersTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun markingAnEpisodeWatchedSetsTheProgress() {
        signIn()
        standIn.server.find("library-entries", "201")!!.attributes.put("progress", 1)
        val bebop = runBlocking { GlobalContext.get().get<AnimeRepository>().getDetails("1", null) }.media
        val episodes = startApp().navigate(R.id.episodes_fragment, EpisodesFragmentArgs(bebop, "201").toBundle()) as RecyclerView
        waitUntil { "Session #5" in texts(episodes) }
        assertEquals((1..5).map { "Session #$it" }, texts(episodes).filter { it.startsWith("Session") })

        episodes.row("Session #3").find<CheckBox>(R.id.checkbox_watched).performClick()
        waitUntil { runBlocking { GlobalContext.get().get<LibraryEntriesRepository>().getLibraryEntry("201") }?.libraryEntry?.progress == 3 }
        assertEquals(3, standIn.server.find("library-entries", "201")!!.attributes.getInt("progress"))
        waitUntil { episodes.row("Session #2").find<CheckBox>(R.id.checkbox_watched).isChecked }
        assertEquals(false, episodes.row("Session #4").find<CheckBox>(R.id.checkbox_watched).isChecked)
    }

    @Test
    fun charactersAreListedByLanguageAndTheSheetShowsACharacter() {
        val characters = startApp().navigate(R.id.characters_fragment, CharactersFragmentArgs("1", true).toBundle())
        waitUntil { "Spike Spiegel" in texts(characters) }
        assertTrue(texts(characters).containsAll(listOf("English", "Japanese", "Steven Blum", "Faye Valentine", "Wendee Lee")))

        clickText(characters, "Japanese")
        assertTrue(texts(characters).containsAll(listOf("Koichi Yamadera", "Megumi Hayashibara")))
        clickText(characters.find<RecyclerView>(R.id.rv_characters), "Spike Spiegel")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "Cowboy Bebop: The Movie" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }

        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.containsAll(listOf("Spike Spiegel", "Other names", "Swimming Bird", "A bounty hunter.", "Cowboy Bebop")))
    }
}
