/*
 * Reads castings from the service in both directions, asking for the linked records in the same
 * response and resolving them through JsonApiDocument.related.
 */
package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.domain.model.infrastructure.character.Casting
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Who plays whom: the characters of a media with their voice actors, and the media a character is in. */
class CastingRepository(private val api: KitsuApi) {
    suspend fun getCastings(mediaId: String): List<Casting> = withContext(Dispatchers.IO) {
        // The character and person records come in the same response, which is limited to one page
        // of up to 100 castings.
        val document = JsonApiDocument(api.get("castings", mapOf("filter[mediaId]" to mediaId, "include" to "character,person", "page[limit]" to "100")))
        // Castings whose character is missing or does not convert are dropped; a missing person
        // leaves the actor's name and image null.
        document.data.mapNotNull { casting ->
            document.related(casting, "character").firstOrNull()?.toCharacter()?.let { character ->
                val person = document.related(casting, "person").firstOrNull()
                Casting(character, person?.attributes?.string("name"), person?.attributes?.optJSONObject("image")?.string("original"),
                    casting.attributes.string("language"))
            }
        }
    }

    suspend fun getMediaOfCharacter(characterId: String): List<BaseMedia> = withContext(Dispatchers.IO) {
        val document = JsonApiDocument(api.get("castings", mapOf("filter[characterId]" to characterId, "include" to "media", "page[limit]" to "100")))
        // A media linked through several characters appears once, keyed on type plus id, so an
        // anime and a manga that share an id stay apart.
        document.data.flatMap { document.related(it, "media") }.distinctBy { it.getString("type") + it.getString("id") }.mapNotNull { it.toMedia() }
    }
}
