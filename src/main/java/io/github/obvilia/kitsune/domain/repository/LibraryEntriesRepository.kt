/*
 * Keeps the signed-in user's library in the local database and in step with the service.
 * getLibraryEntries pages the list from the database through LibraryPagingSource, while
 * LibraryRemoteMediator fills the database from the service, and adds status separators. Edits are
 * stored as a modification row keyed by entry id, then synchronize sends the row. It settles the
 * row against the state it is in by then, so an edit made during a send is kept. addToLibrary and
 * removeFromLibrary call the service first and change the database after.
 */
package io.github.obvilia.kitsune.domain.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.room.InvalidationTracker
import io.github.obvilia.kitsune.domain.database.LocalDatabase
import io.github.obvilia.kitsune.domain.model.MediaType
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryModificationState
import io.github.obvilia.kitsune.domain.model.database.LocalManga
import io.github.obvilia.kitsune.domain.model.database.RemoteKeyEntity
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryAdapter
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryFilter
import io.github.obvilia.kitsune.domain.model.ui.library.LibraryEntryUiModel
import io.github.obvilia.kitsune.preference.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The signed-in user's library: kept in the database, filled from the service, changed here first and then sent. */
class LibraryEntriesRepository(
    private val api: KitsuApi,
    private val database: LocalDatabase,
    private val userPreferences: UserPreferences
) {
    private val entryDao get() = database.libraryEntryDao()
    private val modificationDao get() = database.libraryEntryModificationDao()

    @OptIn(ExperimentalPagingApi::class)
    fun getLibraryEntries(filter: LibraryEntryFilter): Flow<PagingData<LibraryEntryUiModel>> = Pager(
        PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        remoteMediator = LibraryRemoteMediator(filter),
        pagingSourceFactory = { LibraryPagingSource(filter) }
    ).flow.map { pagingData ->
        val ratingSystem = userPreferences.ratingSystem
        // The rating system is read once per PagingData the pager emits, so a changed preference
        // shows when the list is next loaded again.
        pagingData.map<LibraryEntryWithModification, LibraryEntryUiModel> {
            LibraryEntryUiModel.EntryModel(LibraryEntryAdapter(it, ratingSystem))
        }.insertSeparators { before, after ->
            val status = (after as? LibraryEntryUiModel.EntryModel)?.entry?.entryWithModification?.libraryEntry?.status
            val previous = (before as? LibraryEntryUiModel.EntryModel)?.entry?.entryWithModification?.libraryEntry?.status
            // A separator goes before the first entry and wherever the status differs from the
            // entry before. Entries of one status must therefore come together: statuses A, A, B
            // give separators before the first A and before B.
            if (status != null && (before == null || status != previous)) LibraryEntryUiModel.StatusSeparatorModel(status) else null
        }
    }

    /** The library entry of a media, as it changes. */
    fun getLibraryEntryOfMedia(mediaId: String) =
        database.libraryEntryWithModification().getLibraryEntryWithModificationFromMediaLiveData(mediaId)

    suspend fun getLibraryEntry(id: String): LibraryEntryWithModification? = withContext(Dispatchers.IO) { entryDao.getLibraryEntry(id) }

    /**
     * Changes an entry: the change is kept as a NOT_SYNCHRONIZED modification, then sent (SYNCHRONIZING);
     * when the service takes it, the entry is updated and the modification removed, otherwise it is kept.
     */
    suspend fun updateLibraryEntry(id: String, change: (LocalLibraryEntryModification) -> LocalLibraryEntryModification): Result<Unit> =
        withContext(Dispatchers.IO) {
            // An unsent modification is built on, so fields changed earlier and not yet sent stay
            // alongside the new change.
            val base = modificationDao.getModification(id) ?: emptyModification(id)
            // The state and a fresh createTime make this row differ from any copy synchronize is
            // sending, which is how synchronize notices a newer change.
            modificationDao.insertOrUpdate(change(base).copy(state = LocalLibraryModificationState.NOT_SYNCHRONIZED, createTime = System.currentTimeMillis()))
            synchronize(id)
        }

    /** Sends every pending modification: how it went, by entry id. */
    suspend fun synchronizeLibrary(): Map<String, Result<Unit>> = withContext(Dispatchers.IO) {
        // Entries are sent one after another on this thread; a failed send is recorded in its
        // Result and the others are still sent.
        modificationDao.getModifications().associate { it.id to synchronize(it.id) }
    }

    /** Adds the media to the library with [status]. */
    suspend fun addToLibrary(media: BaseMedia, status: LibraryStatus): LocalLibraryEntry = withContext(Dispatchers.IO) {
        val kind = if (media is LocalAnime) "anime" else "manga"
        val userId = userPreferences.userId ?: throw IllegalStateException("Not signed in")
        val data = JSONObject().put("type", "library-entries")
            .put("attributes", JSONObject().put("status", status.jsonValue).put("progress", 0))
            .put("relationships", JSONObject()
                .put("user", relationship("users", userId))
                .put(kind, relationship(kind, media.id)))
        // single throws unless the response holds exactly one entry; the given media is attached
        // because this request includes none.
        val entry = toLocalEntry(JsonApiDocument(api.post("library-entries", data)).data.single(), media)
        entryDao.insertSingle(entry)
        entry
    }

    suspend fun removeFromLibrary(id: String) = withContext(Dispatchers.IO) {
        // The service is called first; if that call throws, the entry and its pending modification
        // stay in the database.
        api.delete("library-entries/$id")
        entryDao.deleteLibraryEntry(id)
        modificationDao.deleteModification(id)
    }

    /**
     * Returns success without a request when nothing is pending. On success the entry becomes the
     * service's version and the modification is removed; on failure the modification goes back to
     * NOT_SYNCHRONIZED. Either step happens only if the row is still the one that was sent.
     */
    private fun synchronize(id: String): Result<Unit> {
        val modification = modificationDao.getModification(id) ?: return Result.success(Unit)
        val entry = entryDao.getLibraryEntry(id)?.libraryEntry
        val sending = modification.copy(state = LocalLibraryModificationState.SYNCHRONIZING)
        modificationDao.insertOrUpdate(sending)
        return runCatching {
            val attributes = JSONObject()
            // Only fields the modification sets are sent, and a null field leaves the service's
            // value as it is; a rating of 0 and an empty date string go as JSON null, clearing
            // them.
            modification.status?.let { attributes.put("status", it.jsonValue) }
            modification.progress?.let { attributes.put("progress", it) }
            modification.reconsumeCount?.let { attributes.put("reconsumeCount", it) }
            modification.volumesOwned?.let { attributes.put("volumesOwned", it) }
            modification.ratingTwenty?.let { attributes.put("ratingTwenty", if (it == 0) JSONObject.NULL else it) }
            modification.notes?.let { attributes.put("notes", it) }
            modification.privateEntry?.let { attributes.put("private", it) }
            modification.startedAt?.let { attributes.put("startedAt", it.ifEmpty { JSONObject.NULL }) }
            modification.finishedAt?.let { attributes.put("finishedAt", it.ifEmpty { JSONObject.NULL }) }
            val data = JSONObject().put("type", "library-entries").put("id", id).put("attributes", attributes)
            val document = JsonApiDocument(api.patch("library-entries/$id?include=anime,manga", data))
            val updated = document.data.single()
            val media = (document.related(updated, "anime") + document.related(updated, "manga")).firstOrNull()?.toMedia()
            // The entry update and the removal of the modification are committed together, or
            // neither is.
            database.runInTransaction {
                entryDao.insertSingle(toLocalEntry(updated, media ?: entry?.anime ?: entry?.manga))
                // a newer change made while this one was sent stays, to be sent in its turn
                if (modificationDao.getModification(id) == sending) modificationDao.deleteModification(id)
            }
        }.onFailure {
            database.runInTransaction {
                // A newer change or a removal made while sending is not overwritten, and the
                // exception becomes this call's failed Result.
                if (modificationDao.getModification(id) == sending) modificationDao.insertOrUpdate(modification.copy(state = LocalLibraryModificationState.NOT_SYNCHRONIZED))
            }
        }
    }

    private fun emptyModification(id: String) = LocalLibraryEntryModification(
        id, System.currentTimeMillis(), LocalLibraryModificationState.NOT_SYNCHRONIZED, null, null, null, null, null, null, null, null, null
    )

    /** Loads pages of the user's entries from the service into the database, with the page before and after each. */
    @OptIn(ExperimentalPagingApi::class)
    private inner class LibraryRemoteMediator(private val filter: LibraryEntryFilter) : RemoteMediator<Int, LibraryEntryWithModification>() {
        // Remote keys are stored per filter, and an unset part appears as the text null, so the
        // unfiltered library uses "library:null:null".
        private val keyType = "library:${filter.status?.jsonValue}:${filter.mediaType?.type}"

        /** Where the service's next page starts: it orders the entries by id, the library by title, so no entry's key tells. */
        private var nextOffset: Int? = null

        override suspend fun load(loadType: LoadType, state: PagingState<Int, LibraryEntryWithModification>): MediatorResult {
            // The service's list is read forward from 0, so PREPEND has nothing to load. APPEND
            // without a known next offset, as before this mediator's first refresh, ends the list.
            val offset = when (loadType) {
                LoadType.REFRESH -> 0
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> nextOffset ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
            val userId = userPreferences.userId ?: return MediatorResult.Success(endOfPaginationReached = true)
            return try {
                withContext(Dispatchers.IO) {
                    val query = mutableMapOf(
                        "filter[userId]" to userId, "include" to "anime,manga", "sort" to "status,id",
                        "page[limit]" to PAGE_SIZE.toString(), "page[offset]" to offset.toString()
                    )
                    filter.status?.let { query["filter[status]"] = it.jsonValue }
                    filter.mediaType?.let { query["filter[kind]"] = it.type }
                    val document = JsonApiDocument(api.get("library-entries", query))
                    val entries = document.data.map { json ->
                        toLocalEntry(json, (document.related(json, "anime") + document.related(json, "manga")).firstOrNull()?.toMedia())
                    }
                    // The next page starts one page further while the response links a next one:
                    // offset 40 with a next link gives 60, without one null.
                    val next = if (document.hasNext) offset + PAGE_SIZE else null
                    database.runInTransaction {
                        // A refresh first clears the keys and the stored entries matching this
                        // filter, so entries removed on the service disappear, in the same
                        // transaction as the insert.
                        if (loadType == LoadType.REFRESH) {
                            database.remoteKeyDao().deleteRemoteKeys(keyType)
                            entryDao.deleteLibraryEntries(filter.status?.orderId, filter.mediaType?.type)
                        }
                        // Each entry gets the page's own offset as previous key, null for the
                        // first page, and the next page's offset.
                        database.remoteKeyDao().insertAll(entries.map { RemoteKeyEntity(it.id, keyType, offset.takeIf { it > 0 }, next) })
                        entryDao.insertAll(entries)
                    }
                    // Set only after the transaction succeeds, so a failed page is asked for again
                    // at the same offset.
                    nextOffset = next
                    MediatorResult.Success(endOfPaginationReached = next == null)
                }
            } catch (e: Exception) {
                MediatorResult.Error(e)
            }
        }
    }

    /** Pages of the entries in the database; invalid again whenever the library's tables change. */
    private inner class LibraryPagingSource(private val filter: LibraryEntryFilter) : PagingSource<Int, LibraryEntryWithModification>() {
        private val observer = object : InvalidationTracker.Observer(arrayOf("library_entries", "library_entries_modifications")) {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

        init {
            // The observer is held weakly, so the tracker does not keep an old source alive, and
            // it is removed once the source is invalid.
            database.invalidationTracker.addWeakObserver(observer)
            registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
        }

        /** Loads again from the page that was in view, so that a change keeps the list where it was. */
        override fun getRefreshKey(state: PagingState<Int, LibraryEntryWithModification>) =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey }

        // a page's keys are the offsets where it starts (prevKey) and where the next one starts
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryEntryWithModification> = withContext(Dispatchers.IO) {
            val key = params.key ?: 0
            // A prepend's key is where the page after it starts, so it loads up to loadSize
            // entries before that, cut at 0: key 20 with loadSize 60 gives offset 0 and limit 20.
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val entries = entryDao.getLibraryEntries(filter.status?.orderId, filter.mediaType?.type, limit, offset)
            // A short page ends the list: offset 40 and limit 20 with 7 entries give no next key,
            // with 20 entries next key 60. Offset 0 has no previous key.
            LoadResult.Page(entries, offset.takeIf { it > 0 }, if (entries.size < limit) null else offset + entries.size)
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        private fun relationship(type: String, id: String) =
            JSONObject().put("data", JSONObject().put("type", type).put("id", id))

        /**
         * Missing reconsuming or private read as false. The media goes to the anime or the manga
         * field by its class, and to neither when it is null.
         */
        fun toLocalEntry(json: JSONObject, media: BaseMedia?): LocalLibraryEntry {
            val a = json.attributes
            return LocalLibraryEntry(
                json.getString("id"), a.string("updatedAt"), a.string("startedAt"), a.string("finishedAt"),
                a.string("progressedAt"), LibraryStatus.fromJson(a.string("status")), a.int("progress"),
                a.optBoolean("reconsuming"), a.int("reconsumeCount"), a.int("volumesOwned"), a.int("ratingTwenty"),
                a.string("notes"), a.optBoolean("private"), null, media as? LocalAnime, media as? LocalManga
            )
        }
    }
}

