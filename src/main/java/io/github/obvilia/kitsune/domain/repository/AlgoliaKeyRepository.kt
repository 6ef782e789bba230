package io.github.obvilia.kitsune.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The key and index of the search provider for media, which the service hands out. */
data class SearchKey(val key: String, val index: String)

class AlgoliaKeyRepository(private val api: KitsuApi) {
    suspend fun getMediaSearchKey(): SearchKey = withContext(Dispatchers.IO) {
        val media = api.get("algolia-keys/media").getJSONObject("media")
        SearchKey(media.getString("key"), media.getString("index"))
    }
}
