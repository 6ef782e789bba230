/*
 * Models a library entry as stored locally and the edits to it that still wait to reach the
 * service, both keyed by the same id. LibraryEntryWithModification joins the two, so readers see
 * the entry and any pending edit together. An edit carries its own synchronization state and
 * creation time, and only the fields it changes.
 */
package io.github.obvilia.kitsune.domain.model.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.common.library.ReactionSkip

/**
 * The embedded media are flattened with anime_ and manga_ prefixes, which produces the anime_id
 * and manga_id columns the DAO filters on.
 */
@Entity(tableName = "library_entries")
data class LocalLibraryEntry(
    @PrimaryKey val id: String,
    val updatedAt: String?,
    val startedAt: String?,
    val finishedAt: String?,
    val progressedAt: String?,
    val status: LibraryStatus?,
    val progress: Int?,
    val reconsuming: Boolean?,
    val reconsumeCount: Int?,
    val volumesOwned: Int?,
    val ratingTwenty: Int?,
    val notes: String?,
    val privateEntry: Boolean?,
    val reactionSkipped: ReactionSkip?,
    @Embedded(prefix = "anime_") val anime: LocalAnime?,
    @Embedded(prefix = "manga_") val manga: LocalManga?
)

/** A change of a library entry made here and not yet applied by the service. */
@Entity(tableName = "library_entries_modifications")
data class LocalLibraryEntryModification(
    @PrimaryKey val id: String,
    val createTime: Long,
    val state: LocalLibraryModificationState,
    val startedAt: String?,
    val finishedAt: String?,
    val status: LibraryStatus?,
    val progress: Int?,
    val reconsumeCount: Int?,
    val volumesOwned: Int?,
    val ratingTwenty: Int?,
    val notes: String?,
    val privateEntry: Boolean?
)

/**
 * The modification is matched by equal ids, and since its id is a primary key an entry has at most
 * one; it is null when nothing is pending.
 */
data class LibraryEntryWithModification(
    @Embedded val libraryEntry: LocalLibraryEntry,
    @Relation(parentColumn = "id", entityColumn = "id")
    val libraryEntryModification: LocalLibraryEntryModification?
)
