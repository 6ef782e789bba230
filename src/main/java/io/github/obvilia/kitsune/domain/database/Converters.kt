/*
 * Room type converters that turn nullable column values into enums, string lists and string maps,
 * and back again; each function maps null to null without parsing.
 */
package io.github.obvilia.kitsune.domain.database

import androidx.room.TypeConverter
import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus
import io.github.obvilia.kitsune.domain.model.common.library.ReactionSkip
import io.github.obvilia.kitsune.domain.model.common.media.AgeRating
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype
import io.github.obvilia.kitsune.domain.model.common.media.MangaSubtype
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus
import org.json.JSONArray
import org.json.JSONObject

/** How the database stores the columns that are not plain values: enums by name, lists and maps as JSON. */
class Converters {
    /**
     * Library status is stored by its orderId, not by name, and LibraryStatus.fromOrderId turns
     * the number back into a status.
     */
    @TypeConverter
    fun orderIdToLibraryStatus(orderId: Int?): LibraryStatus? = orderId?.let { LibraryStatus.fromOrderId(it) }

    @TypeConverter
    fun libraryStatusToOrderId(status: LibraryStatus?): Int? = status?.orderId

    /**
     * enumValueOf throws IllegalArgumentException for a name the enum lacks, such as a stored name
     * that no longer matches a constant.
     */
    @TypeConverter
    fun stringToReactionSkip(json: String?): ReactionSkip? = json?.let { enumValueOf<ReactionSkip>(it) }

    @TypeConverter
    fun stringToStatus(json: String?): ReleaseStatus? = json?.let { enumValueOf<ReleaseStatus>(it) }

    @TypeConverter
    fun stringToAgeRating(json: String?): AgeRating? = json?.let { enumValueOf<AgeRating>(it) }

    @TypeConverter
    fun stringToAnimeSubtype(json: String?): AnimeSubtype? = json?.let { enumValueOf<AnimeSubtype>(it) }

    @TypeConverter
    fun stringToMangaSubtype(json: String?): MangaSubtype? = json?.let { enumValueOf<MangaSubtype>(it) }

    /**
     * One writer serves every enum; reading back needs the per-type functions above, because the
     * name alone does not say which enum it belongs to.
     */
    @TypeConverter
    fun enumToString(value: Enum<*>?): String? = value?.name

    @TypeConverter
    fun stringToStringList(json: String?): List<String>? = json?.let { string ->
        val array = JSONArray(string)
        // Builds a list of the array's length, reading each element by its index.
        List(array.length()) { array.getString(it) }
    }

    @TypeConverter
    fun stringListToString(list: List<String>?): String? = list?.let { JSONArray(it).toString() }

    @TypeConverter
    fun stringToStringMap(json: String?): Map<String, String?>? = json?.let { string ->
        val jsonObject = JSONObject(string)
        // optString does not yield null for a JSON null, so isNull decides; for example,
        // {"a":null,"b":"x"} reads as a to null and b to "x".
        jsonObject.keys().asSequence().associateWith { key -> jsonObject.optString(key).takeUnless { jsonObject.isNull(key) } }
    }

    @TypeConverter
    fun stringMapToString(map: Map<String, String?>?): String? = map?.let { JSONObject(it).toString() }
}
