package io.github.obvilia.kitsune.domain.database

import android.database.Cursor
import io.github.obvilia.kitsune.domain.model.common.media.RatingFrequencies
import io.github.obvilia.kitsune.domain.model.database.DBDimension
import io.github.obvilia.kitsune.domain.model.database.DBDimensions
import io.github.obvilia.kitsune.domain.model.database.DBImage
import io.github.obvilia.kitsune.domain.model.database.DBImageMeta
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryModificationState
import io.github.obvilia.kitsune.domain.model.database.LocalManga

/**
 * Reads rows of library_entries and library_entries_modifications by column name, the way Room's
 * generated code does: an embedded object is null when all of its columns are null.
 */
internal class LibraryEntryRows(private val cursor: Cursor) {
    private val converters = Converters()
    private val columns = cursor.columnNames

    private fun index(name: String) = cursor.getColumnIndexOrThrow(name)
    private fun string(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    private fun int(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
    private fun boolean(name: String) = int(name)?.let { it != 0 }
    private fun present(prefix: String) = columns.any { it.startsWith(prefix) && !cursor.isNull(index(it)) }

    private fun dimension(prefix: String) = if (!present(prefix)) null else DBDimension(int(prefix + "width"), int(prefix + "height"))

    private fun image(prefix: String): DBImage? = if (!present(prefix)) null else DBImage(
        string(prefix + "tiny"), string(prefix + "small"), string(prefix + "medium"), string(prefix + "large"),
        string(prefix + "original"),
        if (!present(prefix + "meta_")) null else DBImageMeta(
            DBDimensions(
                dimension(prefix + "meta_tiny_"), dimension(prefix + "meta_small_"),
                dimension(prefix + "meta_medium_"), dimension(prefix + "meta_large_")
            )
        )
    )

    private fun ratingFrequencies(prefix: String): RatingFrequencies? {
        if (!present(prefix)) return null
        val r = (2..20).map { string("${prefix}r$it") }
        return RatingFrequencies(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], r[18])
    }

    private fun anime(p: String) = if (!present(p)) null else LocalAnime(
        string(p + "id")!!, string(p + "slug"), string(p + "description"), converters.stringToStringMap(string(p + "titles"))?.mapValues { it.value.orEmpty() },
        string(p + "canonicalTitle"), converters.stringToStringList(string(p + "abbreviatedTitles")), string(p + "averageRating"),
        ratingFrequencies(p + "rating_"), int(p + "userCount"), int(p + "favoritesCount"), int(p + "popularityRank"),
        int(p + "ratingRank"), string(p + "startDate"), string(p + "endDate"), string(p + "nextRelease"), string(p + "tba"),
        converters.stringToStatus(string(p + "status")), converters.stringToAgeRating(string(p + "ageRating")),
        string(p + "ageRatingGuide"), boolean(p + "nsfw"), image(p + "poster_"), image(p + "cover_"), int(p + "totalLength"),
        int(p + "episodeCount"), int(p + "episodeLength"), string(p + "youtubeVideoId"), converters.stringToAnimeSubtype(string(p + "subtype"))
    )

    private fun manga(p: String) = if (!present(p)) null else LocalManga(
        string(p + "id")!!, string(p + "slug"), string(p + "description"), converters.stringToStringMap(string(p + "titles"))?.mapValues { it.value.orEmpty() },
        string(p + "canonicalTitle"), converters.stringToStringList(string(p + "abbreviatedTitles")), string(p + "averageRating"),
        ratingFrequencies(p + "rating_"), int(p + "userCount"), int(p + "favoritesCount"), int(p + "popularityRank"),
        int(p + "ratingRank"), string(p + "startDate"), string(p + "endDate"), string(p + "nextRelease"), string(p + "tba"),
        converters.stringToStatus(string(p + "status")), converters.stringToAgeRating(string(p + "ageRating")),
        string(p + "ageRatingGuide"), boolean(p + "nsfw"), image(p + "poster_"), image(p + "cover_"), int(p + "totalLength"),
        int(p + "chapterCount"), int(p + "volumeCount"), converters.stringToMangaSubtype(string(p + "subtype")), string(p + "serialization")
    )

    fun libraryEntry() = LocalLibraryEntry(
        string("id")!!, string("updatedAt"), string("startedAt"), string("finishedAt"), string("progressedAt"),
        converters.orderIdToLibraryStatus(int("status")), int("progress"), boolean("reconsuming"), int("reconsumeCount"),
        int("volumesOwned"), int("ratingTwenty"), string("notes"), boolean("privateEntry"),
        converters.stringToReactionSkip(string("reactionSkipped")), anime("anime_"), manga("manga_")
    )

    fun modification() = LocalLibraryEntryModification(
        string("id")!!, cursor.getLong(index("createTime")), LocalLibraryModificationState.valueOf(string("state")!!),
        string("startedAt"), string("finishedAt"), converters.orderIdToLibraryStatus(int("status")), int("progress"),
        int("reconsumeCount"), int("volumesOwned"), int("ratingTwenty"), string("notes"), boolean("privateEntry")
    )

    companion object {
        @JvmStatic
        fun <T> readAll(cursor: Cursor, read: (LibraryEntryRows) -> T): List<T> = cursor.use {
            val rows = LibraryEntryRows(cursor)
            buildList { while (cursor.moveToNext()) add(read(rows)) }
        }
    }
}
