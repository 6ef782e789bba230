/*
 * Checks the server's query and write rules through the KitsuApi client that Koin's global context
 * provides. Reads wrap the raw response in JsonApiDocument for its data, hasNext and related
 * resources. Refused writes through patch throw KitsuApiException, whose code the tests compare.
 */
package io.github.obvilia.kitsune

import io.github.obvilia.kitsune.domain.repository.AuthRepository
import io.github.obvilia.kitsune.domain.repository.JsonApiDocument
import io.github.obvilia.kitsune.domain.repository.KitsuApi
import io.github.obvilia.kitsune.domain.repository.KitsuApiException
import io.github.obvilia.kitsune.domain.repository.attributes
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The rules of the service the repositories rest on, through the app's own client. */
@RunWith(RobolectricTestRunner::class)
class KitsuServiceTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * A getter, so each use looks the client up in the current Koin context rather than once at
     * construction.
     */
    private val api get() = GlobalContext.get().get<KitsuApi>()

    private fun titles(query: Map<String, String>) =
        JsonApiDocument(api.get("anime", query)).data.map { it.attributes.getString("canonicalTitle") }

    @Test
    fun listsFilterSortAndPage() {
        // TV only, highest averageRating first, two per page.
        val query = mapOf("filter[subtype]" to "TV", "sort" to "-averageRating", "page[limit]" to "2")
        val first = JsonApiDocument(api.get("anime", query))

        assertEquals(listOf("Frieren", "Cowboy Bebop"), first.data.map { it.attributes.getString("canonicalTitle") })
        assertTrue(first.hasNext)
        // Offset 2 gives the third and fourth titles; offset 4 gives the single last title, and
        // its document reports no next page.
        assertEquals(listOf("Mushishi", "Dungeon Meshi"), titles(query + ("page[offset]" to "2")))
        val last = JsonApiDocument(api.get("anime", query + ("page[offset]" to "4")))
        assertEquals("Orb: On the Movements of the Earth", last.data.single().attributes.getString("canonicalTitle"))
        assertFalse(last.hasNext)
        // filter[text] matches both Bebop titles, and sort by id fixes their order.
        assertEquals(listOf("Cowboy Bebop", "Cowboy Bebop: The Movie"), titles(mapOf("filter[text]" to "bebop", "sort" to "id")))
        assertEquals(listOf("Frieren", "Dungeon Meshi"), titles(mapOf("filter[categories]" to "2", "sort" to "popularityRank")))
    }

    @Test
    fun includeBringsTheRelatedResources() {
        // include=anime embeds each entry's anime, which related then resolves for a given entry
        // by relationship name.
        val entries = JsonApiDocument(api.get("library-entries", mapOf("filter[userId]" to "1", "filter[kind]" to "anime", "include" to "anime", "sort" to "id")))

        assertEquals(listOf("201", "202", "203"), entries.data.map { it.getString("id") })
        assertEquals("Cowboy Bebop", entries.related(entries.data.first(), "anime").single().attributes.getString("canonicalTitle"))
    }

    @Test
    fun writesNeedTheOwnersToken() {
        val change = JSONObject().put("type", "library-entries").put("id", "201").put("attributes", JSONObject().put("progress", 6))
        // With no sign-in, the write is refused with code 401.
        assertEquals(401, assertThrows(KitsuApiException::class.java) { api.patch("library-entries/201", change) }.code)

        // Signed in as bob, the write to entry 201 is refused with 403 and its progress stays 5.
        runBlocking { GlobalContext.get().get<AuthRepository>().login("bob", "hunter22") }
        assertEquals(403, assertThrows(KitsuApiException::class.java) { api.patch("library-entries/201", change) }.code)
        assertEquals(5, standIn.server.find("library-entries", "201")!!.attributes.getInt("progress"))

        // JSONObject.put changes and returns the same object, so change now targets entry 205,
        // which bob may write.
        api.patch("library-entries/205", change.put("id", "205"))
        assertEquals(6, standIn.server.find("library-entries", "205")!!.attributes.getInt("progress"))
    }
}
