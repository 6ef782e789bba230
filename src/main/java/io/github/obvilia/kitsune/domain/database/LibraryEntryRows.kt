/*
 * Converts between flat library_entries or library_entries_modifications rows and
 * LocalLibraryEntry, its embedded anime and manga, and LocalLibraryEntryModification. Reading goes
 * through readAll, which builds one reader per cursor and calls a row function such as
 * libraryEntry or modification once per row. Each field is looked up by column name on the current
 * row, and nested objects take a name prefix like anime_poster_meta_tiny_. columns does the
 * reverse, flattening an entry into a name-to-value map under the same names and prefixes the
 * reader expects. Both directions use Converters for enums, lists and maps.
 */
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
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia

/**
 * Reads rows of library_entries and library_entries_modifications by column name, the way Room's
 * generated code does: an embedded object is null when all of its columns are null.
 */
internal class LibraryEntryRows(private val cursor: Cursor) {
    /**
     * Created once per reader and reused for every row.
     */
    private val converters = Converters()
    /**
     * Read once, since the column set is the same for every row. present scans this array.
     */
    private val columns = cursor.columnNames

    /**
     * Throws IllegalArgumentException when the cursor has no column of that name, so every name
     * read below must appear in the query's result.
     */
    private fun index(name: String) = cursor.getColumnIndexOrThrow(name)
    private fun string(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    /**
     * getInt has no null result, so NULL is checked first and returned as null.
     */
    private fun int(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
    /**
     * 0 reads as false, any other integer as true, and NULL as null.
     */
    private fun boolean(name: String) = int(name)?.let { it != 0 }
    /**
     * Matches by prefix, so nested columns count. present("anime_") is true when only
     * anime_poster_tiny holds a value, and the anime is then built with its other fields null.
     */
    private fun present(prefix: String) = columns.any { it.startsWith(prefix) && !cursor.isNull(index(it)) }

    /**
     * For prefix anime_poster_meta_tiny_ this reads anime_poster_meta_tiny_width and
     * anime_poster_meta_tiny_height. One of the two may be null inside a non-null DBDimension.
     */
    private fun dimension(prefix: String) = if (!present(prefix)) null else DBDimension(int(prefix + "width"), int(prefix + "height"))

    /**
     * The meta object exists only when some prefix + meta_ column holds a value. Inside it, each
     * size is null unless its own width or height is set.
     */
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
        // Reads the 19 columns r2 through r20 under the prefix, so r[0] is r2 and r[18] is r20,
        // passed in that order.
        val r = (2..20).map { string("${prefix}r$it") }
        return RatingFrequencies(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], r[18])
    }

    /**
     * Once any anime_ column is non-null, anime_id must be non-null too, or the !! throws. Title
     * values that are null become empty strings, and the map stays null when stringToStringMap
     * returns null.
     */
    private fun anime(p: String) = if (!present(p)) null else LocalAnime(
        string(p + "id")!!, string(p + "slug"), string(p + "description"), converters.stringToStringMap(string(p + "titles"))?.mapValues { it.value.orEmpty() },
        string(p + "canonicalTitle"), converters.stringToStringList(string(p + "abbreviatedTitles")), string(p + "averageRating"),
        ratingFrequencies(p + "rating_"), int(p + "userCount"), int(p + "favoritesCount"), int(p + "popularityRank"),
        int(p + "ratingRank"), string(p + "startDate"), string(p + "endDate"), string(p + "nextRelease"), string(p + "tba"),
        converters.stringToStatus(string(p + "status")), converters.stringToAgeRating(string(p + "ageRating")),
        string(p + "ageRatingGuide"), boolean(p + "nsfw"), image(p + "poster_"), image(p + "cover_"), int(p + "totalLength"),
        int(p + "episodeCount"), int(p + "episodeLength"), string(p + "youtubeVideoId"), converters.stringToAnimeSubtype(string(p + "subtype"))
    )

    /**
     * Same columns as anime up to totalLength, then the manga-only chapterCount, volumeCount,
     * subtype and serialization.
     */
    private fun manga(p: String) = if (!present(p)) null else LocalManga(
        string(p + "id")!!, string(p + "slug"), string(p + "description"), converters.stringToStringMap(string(p + "titles"))?.mapValues { it.value.orEmpty() },
        string(p + "canonicalTitle"), converters.stringToStringList(string(p + "abbreviatedTitles")), string(p + "averageRating"),
        ratingFrequencies(p + "rating_"), int(p + "userCount"), int(p + "favoritesCount"), int(p + "popularityRank"),
        int(p + "ratingRank"), string(p + "startDate"), string(p + "endDate"), string(p + "nextRelease"), string(p + "tba"),
        converters.stringToStatus(string(p + "status")), converters.stringToAgeRating(string(p + "ageRating")),
        string(p + "ageRatingGuide"), boolean(p + "nsfw"), image(p + "poster_"), image(p + "cover_"), int(p + "totalLength"),
        int(p + "chapterCount"), int(p + "volumeCount"), converters.stringToMangaSubtype(string(p + "subtype")), string(p + "serialization")
    )

    /**
     * Entry columns carry no prefix. status is read as an integer and passed to
     * orderIdToLibraryStatus.
     */
    fun libraryEntry() = LocalLibraryEntry(
        string("id")!!, string("updatedAt"), string("startedAt"), string("finishedAt"), string("progressedAt"),
        converters.orderIdToLibraryStatus(int("status")), int("progress"), boolean("reconsuming"), int("reconsumeCount"),
        int("volumesOwned"), int("ratingTwenty"), string("notes"), boolean("privateEntry"),
        converters.stringToReactionSkip(string("reactionSkipped")), anime("anime_"), manga("manga_")
    )

    /**
     * id and state must be non-null. state must match a LocalLibraryModificationState constant
     * name exactly, or valueOf throws IllegalArgumentException.
     */
    fun modification() = LocalLibraryEntryModification(
        string("id")!!, cursor.getLong(index("createTime")), LocalLibraryModificationState.valueOf(string("state")!!),
        string("startedAt"), string("finishedAt"), converters.orderIdToLibraryStatus(int("status")), int("progress"),
        int("reconsumeCount"), int("volumesOwned"), int("ratingTwenty"), string("notes"), boolean("privateEntry")
    )

    companion object {
        /**
         * The library_entries columns of an entry that hold a value, the way Room's generated insert binds
         * them: converters for enums, lists and maps, 1 and 0 for booleans, embedded objects under their prefix.
         */
        @JvmStatic
        fun columns(entry: LocalLibraryEntry): Map<String, Any?> {
            val converters = Converters()
            // A LinkedHashMap, so iteration follows insertion order: entry fields first, then
            // anime columns, then manga columns.
            val values = linkedMapOf<String, Any?>(
                "id" to entry.id, "updatedAt" to entry.updatedAt, "startedAt" to entry.startedAt, "finishedAt" to entry.finishedAt,
                "progressedAt" to entry.progressedAt, "status" to converters.libraryStatusToOrderId(entry.status),
                "progress" to entry.progress, "reconsuming" to entry.reconsuming, "reconsumeCount" to entry.reconsumeCount,
                "volumesOwned" to entry.volumesOwned, "ratingTwenty" to entry.ratingTwenty, "notes" to entry.notes,
                "privateEntry" to entry.privateEntry, "reactionSkipped" to converters.enumToString(entry.reactionSkipped)
            )
            // A null image adds no keys at all, while a null plain field still adds its key with a
            // null value.
            fun image(prefix: String, image: DBImage?) {
                if (image == null) return
                values += listOf("tiny" to image.tiny, "small" to image.small, "medium" to image.medium, "large" to image.large,
                    "original" to image.original).map { (name, value) -> prefix + name to value }
                // Without meta or its dimensions, only the five size URLs are added. Otherwise
                // each of the four sizes adds width and height keys, which are null when that
                // size's dimension is null.
                val dimensions = image.meta?.dimensions ?: return
                listOf("tiny" to dimensions.tiny, "small" to dimensions.small, "medium" to dimensions.medium, "large" to dimensions.large)
                    .forEach { (size, dimension) ->
                        values["${prefix}meta_${size}_width"] = dimension?.width
                        values["${prefix}meta_${size}_height"] = dimension?.height
                    }
            }
            fun media(p: String, media: BaseMedia, specific: Map<String, Any?>) {
                // Adding the two maps lets specific override a shared key. The whole result is
                // then prefixed, so id becomes anime_id.
                values += mapOf(
                    "id" to media.id, "slug" to media.slug, "description" to media.description,
                    "titles" to converters.stringMapToString(media.titles), "canonicalTitle" to media.canonicalTitle,
                    "abbreviatedTitles" to converters.stringListToString(media.abbreviatedTitles), "averageRating" to media.averageRating,
                    "popularityRank" to media.popularityRank, "ratingRank" to media.ratingRank, "startDate" to media.startDate,
                    "endDate" to media.endDate, "status" to converters.enumToString(media.status),
                    "ageRating" to converters.enumToString(media.ageRating), "ageRatingGuide" to media.ageRatingGuide
                ).mapKeys { p + it.key } + specific.mapKeys { p + it.key }
                // Index i goes to column r(i + 2), so index 0 lands in rating_r2, the first column
                // ratingFrequencies reads back.
                media.ratingFrequencies?.toStrings()?.forEachIndexed { i, value -> values["${p}rating_r${i + 2}"] = value }
                image(p + "poster_", media.posterImage)
                image(p + "cover_", media.coverImage)
            }
            // A null anime or manga adds no prefixed keys.
            entry.anime?.let {
                media("anime_", it, mapOf("userCount" to it.userCount, "favoritesCount" to it.favoritesCount, "nextRelease" to it.nextRelease,
                    "tba" to it.tba, "nsfw" to it.nsfw, "totalLength" to it.totalLength, "episodeCount" to it.episodeCount,
                    "episodeLength" to it.episodeLength, "youtubeVideoId" to it.youtubeVideoId, "subtype" to converters.enumToString(it.subtype)))
            }
            entry.manga?.let {
                media("manga_", it, mapOf("userCount" to it.userCount, "favoritesCount" to it.favoritesCount, "nextRelease" to it.nextRelease,
                    "tba" to it.tba, "nsfw" to it.nsfw, "totalLength" to it.totalLength, "chapterCount" to it.chapterCount,
                    "volumeCount" to it.volumeCount, "subtype" to converters.enumToString(it.subtype), "serialization" to it.serialization))
            }
            // true becomes 1 and false becomes 0; every other value, null included, passes through
            // unchanged.
            return values.mapValues { (_, value) -> if (value is Boolean) (if (value) 1 else 0) else value }
        }

        @JvmStatic
        fun <T> readAll(cursor: Cursor, read: (LibraryEntryRows) -> T): List<T> = cursor.use {
            val rows = LibraryEntryRows(cursor)
            buildList { while (cursor.moveToNext()) add(read(rows)) }
        }
    }
}
