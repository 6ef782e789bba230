/*
 * Exposes a Paging 3 flow whose source pages by offset. Each load asks for the episodes or
 * chapters of one media, sorted by number and starting at the key, and the next key adds the
 * number of items received. The source is an inner class so it can reach the repository's api, and
 * the pager gets a fresh source from the factory each time it needs one.
 */
package io.github.obvilia.kitsune.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.domain.model.infrastructure.media.MediaUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The episodes of an anime or the chapters of a manga, paged from the service by number. */
class MediaUnitRepository(private val api: KitsuApi) {
    fun getMediaUnits(media: BaseMedia): Flow<PagingData<MediaUnit>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { MediaUnitPagingSource(media) }.flow

    private inner class MediaUnitPagingSource(private val media: BaseMedia) : PagingSource<Int, MediaUnit>() {
        private val isAnime = media is LocalAnime

        /**
         * There is no refresh key, so a refresh reloads from offset 0.
         */
        override fun getRefreshKey(state: PagingState<Int, MediaUnit>) = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaUnit> = withContext(Dispatchers.IO) {
            // The first load has no key and starts at offset 0.
            val offset = params.key ?: 0
            try {
                val document = JsonApiDocument(api.get(
                    if (isAnime) "episodes" else "chapters",
                    mapOf((if (isAnime) "filter[mediaId]" else "filter[mangaId]") to media.id, "sort" to "number",
                        "page[limit]" to params.loadSize.toString(), "page[offset]" to offset.toString())
                ))
                // There is no previous key because paging starts at 0; the next key is the offset
                // plus the items received, e.g. 0 + 60 after a default first load of three pages
                // of 20, or null when the service reports no next page.
                LoadResult.Page(document.data.map { it.toMediaUnit(isAnime) }, null, if (document.hasNext) offset + document.data.size else null)
            } catch (e: Exception) {
                // Failures become an error result, so Paging reports them rather than the
                // exception escaping load.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Anime take their date from airdate and manga from published; number, length and thumbnail
     * may be null.
     */
    private fun JSONObject.toMediaUnit(isAnime: Boolean): MediaUnit {
        val a = attributes
        return MediaUnit(
            getString("id"), isAnime, a.int("number"), a.string("canonicalTitle"), a.string("description"),
            a.string(if (isAnime) "airdate" else "published"), a.int("length"), a.optJSONObject("thumbnail")?.string("original")
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
