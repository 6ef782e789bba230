package io.github.obvilia.kitsune.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The key and index of the search provider for media or characters, which the service hands out. */
data class SearchKey(val key: String, val index: String)

class AlgoliaKeyRepository(private val api: KitsuApi) {
    suspend fun getMediaSearchKey(): SearchKey = getSearchKey("media")

    suspend fun getCharacterSearchKey(): SearchKey = getSearchKey("characters")

    private suspend fun getSearchKey(name: String) = withContext(Dispatchers.IO) {
        val keys = api.get("algolia-keys/$name").getJSONObject(name)
        SearchKey(keys.getString("key"), keys.getString("index"))
    }
}
