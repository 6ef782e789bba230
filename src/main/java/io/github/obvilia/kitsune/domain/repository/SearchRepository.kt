/*
 * Runs full-text searches of media and characters against a search index through
 * KitsuApi.searchMedia, and loads the category tree through JsonApiDocument. search builds a
 * request body from the query, the filter string of SearchFilters and the FACETS list. It turns
 * each hit into a LocalAnime or LocalManga and each facet into counts per value. Every public call
 * switches to Dispatchers.IO, so callers may use it from the main thread. No state is kept between
 * calls; the index and key come from the SearchKey each caller passes.
 */
package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.domain.model.common.media.AgeRating
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype
import io.github.obvilia.kitsune.domain.model.common.media.MangaSubtype
import io.github.obvilia.kitsune.domain.model.database.DBImage
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import io.github.obvilia.kitsune.domain.model.database.LocalManga
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** A search's filters: values by facet (any of them), and number ranges by field. */
data class SearchFilters(
    val values: Map<String, Set<String>> = emptyMap(),
    val ranges: Map<String, ClosedFloatingPointRange<Double>> = emptyMap()
) {
    /** In the search provider's syntax: values of a facet joined by OR, facets and ranges by AND. */
    fun toFilterString() = (values.filterValues { it.isNotEmpty() }.map { (facet, set) -> set.joinToString(" OR ", "(", ")") { "$facet:\"$it\"" } } +
        ranges.map { (field, range) -> "$field:${range.start} TO ${range.endInclusive}" }).joinToString(" AND ")
}

/**
 * The media built from the search hits, and for each name in FACETS a map from facet value to its
 * hit count.
 */
data class SearchResult(val media: List<BaseMedia>, val facets: Map<String, Map<String, Int>>)

class SearchRepository(private val api: KitsuApi) {
    suspend fun search(key: SearchKey, query: String, filters: SearchFilters): SearchResult = withContext(Dispatchers.IO) {
        // Counts of every facet in FACETS are asked for alongside the hits. With no filters,
        // toFilterString gives an empty string, so the filters field is still sent. For example,
        // values {kind: {anime}, subtype: {TV, movie}} and ranges {averageRating: 70.0..90.0} give
        // (kind:"anime") AND (subtype:"TV" OR subtype:"movie") AND averageRating:70.0 TO 90.0.
        val request = JSONObject().put("query", query).put("filters", filters.toFilterString()).put("facets", JSONArray(FACETS))
        val response = api.searchMedia(key.index, key.key, request)
        // A response without facets is read as an empty object, so every facet below still gets an
        // entry, just an empty one.
        val facets = response.optJSONObject("facets") ?: JSONObject()
        // Facets are keyed by the FACETS list, not by what the response holds. A facet name the
        // response adds is dropped, and one it lacks maps to an empty map.
        SearchResult(
            response.optJSONArray("hits").objects().map(::toMedia),
            FACETS.associateWith { name -> facets.optJSONObject(name)?.let { f -> f.keys().asSequence().associateWith { f.getInt(it) } }.orEmpty() }
        )
    }

    /** Each category's title with the title of its parent category, null for a top category. */
    suspend fun getCategoryParents(): Map<String, String?> = withContext(Dispatchers.IO) {
        // One request for one page of up to 500 categories, with each parent included so its title
        // can be read from the same document.
        val document = JsonApiDocument(api.get("categories", mapOf("include" to "parent", "page[limit]" to "500")))
        // Keyed by title, so of two categories with the same title only the last one's parent is
        // kept. A category whose parent related doesn't find maps to null, like a top category.
        document.data.associate { it.attributes.optString("title") to document.related(it, "parent").firstOrNull()?.attributes?.optString("title") }
    }

    /** The characters whose names hold [query], with the title of the media each is best known from. */
    suspend fun searchCharacters(key: SearchKey, query: String): List<Pair<Character, String?>> = withContext(Dispatchers.IO) {
        // The request carries only the query, with no filters or facets. The hit's id becomes a
        // string whatever JSON type it has, and the title from primaryMedia rides alongside each
        // character.
        api.searchMedia(key.index, key.key, JSONObject().put("query", query)).optJSONArray("hits").objects().map { hit ->
            Character(hit.get("id").toString(), null, hit.string("name"), hit.stringList("otherNames"), hit.string("description"),
                hit.optJSONObject("image")?.string("original"), hit.int("malId")) to hit.string("primaryMedia")
        }
    }

    /** The search provider's record of a media, as much of it as the lists show. */
    private fun toMedia(hit: JSONObject): BaseMedia {
        // JSONObject.get throws when a hit has no id, and the exception leaves search through map.
        // toString accepts numeric and string ids alike.
        val id = hit.get("id").toString()
        // optString gives an empty string, not null, when canonicalTitle is absent.
        val title = hit.optString("canonicalTitle")
        // Five sizes are read from posterImage; the sixth DBImage field stays null, and a hit
        // without posterImage gets a null poster.
        val poster = hit.optJSONObject("posterImage")?.let { DBImage(it.string("tiny"), it.string("small"), it.string("medium"), it.string("large"), it.string("original"), null) }
        val subtype = hit.string("subtype")
        // Matched to enum names exactly, case included; an absent or unknown rating becomes null.
        val ageRating = hit.string("ageRating")?.let { value -> AgeRating.values().firstOrNull { it.name == value } }
        // Only kind "manga" gives a LocalManga; any other kind, absent included, gives a
        // LocalAnime. Both get only id, title, average rating, start date, age rating, poster and
        // subtype, with the other fields null. The subtype is matched by exact enum name and is
        // null when unknown.
        return if (hit.optString("kind") == "manga") LocalManga(
            id, null, null, null, title, null, hit.string("averageRating"), null, null, null, null, null, hit.string("startDate"),
            null, null, null, null, ageRating, null, null, poster, null, null, null, null,
            MangaSubtype.values().firstOrNull { it.name == subtype }, null
        ) else LocalAnime(
            id, null, null, null, title, null, hit.string("averageRating"), null, null, null, null, null, hit.string("startDate"),
            null, null, null, null, ageRating, null, null, poster, null, null, null, null, null,
            AnimeSubtype.values().firstOrNull { it.name == subtype }
        )
    }

    companion object {
        /**
         * The facets search both requests and reads back, in this order; a name added here is
         * asked for and returned at once.
         */
        val FACETS = listOf("kind", "subtype", "season", "ageRating", "streamers", "categories")
    }
}
