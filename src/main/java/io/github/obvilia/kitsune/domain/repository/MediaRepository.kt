/*
 * Fetches media of one kind from the JSON:API service on the IO dispatcher and turns resources
 * into BaseMedia through toMedia. getDetails chains three requests: the media with its categories,
 * then its relationships and streaming links by the id it found, and packs everything into a
 * MediaAdapter. getMappings and getMediaList each make a single request.
 */
package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.domain.model.MediaSelector
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.model.ui.media.StreamingLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The anime or manga (by [type]) of the service: one with its details, or a list that a selector picks. */
open class MediaRepository(private val api: KitsuApi, private val type: String) {

    /** The media by id, or by slug when [id] is null, with its categories, franchise and streaming links. */
    suspend fun getDetails(id: String?, slug: String?): MediaAdapter = withContext(Dispatchers.IO) {
        val document = JsonApiDocument(
            if (id != null) api.get("$type/$id", mapOf("include" to "categories"))
            else api.get(type, mapOf("filter[slug]" to slug.orEmpty(), "include" to "categories"))
        )
        // A slug that matches nothing throws NoSuchElementException rather than returning an empty
        // adapter.
        val json = document.data.firstOrNull() ?: throw NoSuchElementException("No $type $slug")
        // The follow-up requests use the id from the answer, since a slug lookup starts without
        // one.
        val mediaId = json.getString("id")
        val relationships = JsonApiDocument(api.get("media-relationships", mapOf("filter[sourceId]" to mediaId, "include" to "destination")))
        val streaming = JsonApiDocument(api.get("streaming-links", mapOf("filter[mediaId]" to mediaId, "include" to "streamer")))
        // toMedia must succeed here, whereas the relationship list skips resources it cannot
        // convert.
        MediaAdapter(
            json.toMedia()!!,
            categories = document.related(json, "categories").map { it.toCategory() },
            mediaRelationships = relationships.data.flatMap { relationships.related(it, "destination") }.mapNotNull { it.toMedia() },
            streamingLinks = streaming.data.map { link ->
                StreamingLink(streaming.related(link, "streamer").firstOrNull()?.attributes?.optString("siteName").orEmpty(), link.attributes.optString("url"))
            }
        )
    }

    /** Where the media is on other sites: each site's name and the address of the media there. */
    suspend fun getMappings(id: String): List<MediaMapping> = withContext(Dispatchers.IO) {
        JsonApiDocument(api.get("mappings", mapOf("filter[itemId]" to id, "filter[kind]" to type))).data.map { mapping ->
            val site = mapping.attributes.optString("externalSite")
            val externalId = mapping.attributes.optString("externalId")
            // externalSite is split at slashes into site and kind, e.g. myanimelist/anime gives
            // myanimelist and anime; without a slash the kind is this repository's type.
            val (name, kind) = site.split('/').let { it[0] to it.getOrElse(1) { type } }
            // Known sites get a link built from kind and id; any other site keeps its raw name and
            // puts the bare external id where the URL goes.
            when (name) {
                "myanimelist" -> MediaMapping("MyAnimeList", "https://myanimelist.net/$kind/$externalId")
                "anilist" -> MediaMapping("AniList", "https://anilist.co/$kind/$externalId")
                else -> MediaMapping(name, externalId)
            }
        }
    }

    /** The first [limit] media that [selector] picks. */
    suspend fun getMediaList(selector: MediaSelector, limit: Int = 20): List<BaseMedia> = withContext(Dispatchers.IO) {
        // For example, filter status=current with sort -userCount gives filter[status]=current,
        // sort=-userCount and page[limit]=20; with no sort the key is left out.
        val query = selector.filter.mapKeys { "filter[${it.key}]" } + listOfNotNull(selector.sort?.let { "sort" to it }) +
            ("page[limit]" to limit.toString())
        // Resources that toMedia cannot convert are skipped, so fewer than limit items may come
        // back.
        JsonApiDocument(api.get(type, query)).data.mapNotNull { it.toMedia() }
    }
}

data class MediaMapping(val siteName: String, val url: String)

/**
 * A category with no title gets an empty string from optString.
 */
private fun JSONObject.toCategory() = io.github.obvilia.kitsune.domain.model.ui.media.Category(getString("id"), attributes.optString("title"))
