/*
 * Turns JSON:API responses of the service into the app's models. JsonApiDocument splits a response
 * into its primary resources and an index of the included ones. Through that index, related
 * resolves a relationship's type-and-id references. The JSONObject helpers read attributes
 * leniently, giving null for a missing or JSON-null value. toMedia, toCharacter and toUser build
 * on those helpers, and toUser also needs the document to find the waifu among the included
 * resources.
 */
package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.domain.model.common.media.AgeRating
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype
import io.github.obvilia.kitsune.domain.model.common.media.MangaSubtype
import io.github.obvilia.kitsune.domain.model.common.media.RatingFrequencies
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus
import io.github.obvilia.kitsune.domain.model.database.DBImage
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import io.github.obvilia.kitsune.domain.model.database.LocalManga
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference
import io.github.obvilia.kitsune.domain.model.infrastructure.user.User
import org.json.JSONArray
import org.json.JSONObject

/** A JSON:API document: its primary resources and the included ones they refer to. */
class JsonApiDocument(val json: JSONObject) {
    /**
     * Keyed by type and id together, since an id is unique only within its type; a response
     * without an included array gives an empty index.
     */
    private val included = json.optJSONArray("included").objects()
        .associateBy { it.getString("type") to it.getString("id") }

    /**
     * A list response holds an array here and a single-resource response an object; a missing or
     * null data gives an empty list.
     */
    val data: List<JSONObject>
        get() = when (val data = json.opt("data")) {
            is JSONArray -> data.objects()
            is JSONObject -> listOf(data)
            else -> emptyList()
        }

    val hasNext get() = json.optJSONObject("links")?.has("next") == true

    /** The included resources [resource]'s relationship [name] refers to. */
    fun related(resource: JSONObject, name: String): List<JSONObject> {
        val data = resource.optJSONObject("relationships")?.optJSONObject(name)?.opt("data")
        val refs = when (data) {
            is JSONArray -> data.objects()
            is JSONObject -> listOf(data)
            else -> emptyList()
        }
        // A reference to a resource that is not in included is dropped, so the result may be
        // shorter than the relationship, or empty.
        return refs.mapNotNull { included[it.getString("type") to it.getString("id")] }
    }
}

fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else List(length()) { getJSONObject(it) }

/**
 * Without an attributes object every lookup goes to the empty one and gives null rather than
 * throwing.
 */
val JSONObject.attributes: JSONObject get() = optJSONObject("attributes") ?: JSONObject()

/**
 * isNull covers a missing name and a JSON null alike; any other value comes back as text, so a
 * number 42 reads as "42".
 */
fun JSONObject.string(name: String): String? = if (isNull(name)) null else optString(name).takeIf { has(name) }

/**
 * optInt also reads a numeric string, so "12" gives 12; a value that is not a number gives 0, not
 * null.
 */
fun JSONObject.int(name: String): Int? = if (isNull(name) || !has(name)) null else optInt(name)

fun JSONObject.stringList(name: String): List<String>? = optJSONArray(name)?.let { array -> List(array.length()) { array.getString(it) } }

private fun JSONObject.stringMap(name: String): Map<String, String>? =
    optJSONObject(name)?.let { map -> map.keys().asSequence().associateWith { map.optString(it) } }

private fun JSONObject.image(name: String): DBImage? = optJSONObject(name)?.let {
    DBImage(it.string("tiny"), it.string("small"), it.string("medium"), it.string("large"), it.string("original"), null)
}

/**
 * Matches a constant name in any case; a value with no such constant gives null instead of an
 * exception.
 */
private inline fun <reified T : Enum<T>> JSONObject.enum(name: String): T? =
    string(name)?.let { value -> enumValues<T>().firstOrNull { it.name.equals(value, ignoreCase = true) } }

/**
 * Keys "2" to "20" make 19 counts: r[0] is key "2" and r[18] is key "20"; a missing key stays
 * null.
 */
private fun JSONObject.ratingFrequencies(): RatingFrequencies? = optJSONObject("ratingFrequencies")?.let { f ->
    val r = (2..20).map { f.string(it.toString()) }
    RatingFrequencies(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], r[18])
}

/** The anime or manga a resource of type anime or manga is; null for other types. */
fun JSONObject.toMedia(): BaseMedia? {
    val a = attributes
    val id = getString("id")
    // getString throws for a resource without id or type, and a type other than anime or manga
    // gives null. Both branches read the same attributes up to totalLength and then their own
    // counts; a missing nsfw reads as false.
    return when (getString("type")) {
        "anime" -> LocalAnime(
            id, a.string("slug"), a.string("description"), a.stringMap("titles"), a.string("canonicalTitle"),
            a.stringList("abbreviatedTitles"), a.string("averageRating"), a.ratingFrequencies(), a.int("userCount"),
            a.int("favoritesCount"), a.int("popularityRank"), a.int("ratingRank"), a.string("startDate"),
            a.string("endDate"), a.string("nextRelease"), a.string("tba"), a.enum<ReleaseStatus>("status"),
            a.enum<AgeRating>("ageRating"), a.string("ageRatingGuide"), a.optBoolean("nsfw"), a.image("posterImage"),
            a.image("coverImage"), a.int("totalLength"), a.int("episodeCount"), a.int("episodeLength"),
            a.string("youtubeVideoId"), a.enum<AnimeSubtype>("subtype")
        )
        "manga" -> LocalManga(
            id, a.string("slug"), a.string("description"), a.stringMap("titles"), a.string("canonicalTitle"),
            a.stringList("abbreviatedTitles"), a.string("averageRating"), a.ratingFrequencies(), a.int("userCount"),
            a.int("favoritesCount"), a.int("popularityRank"), a.int("ratingRank"), a.string("startDate"),
            a.string("endDate"), a.string("nextRelease"), a.string("tba"), a.enum<ReleaseStatus>("status"),
            a.enum<AgeRating>("ageRating"), a.string("ageRatingGuide"), a.optBoolean("nsfw"), a.image("posterImage"),
            a.image("coverImage"), a.int("totalLength"), a.int("chapterCount"), a.int("volumeCount"),
            a.enum<MangaSubtype>("subtype"), a.string("serialization")
        )
        else -> null
    }
}

fun JSONObject.toCharacter(): Character {
    // The name falls back to canonicalName, and of the image only the original size is kept.
    val a = attributes
    return Character(
        getString("id"), a.string("slug"), a.string("name") ?: a.string("canonicalName"), a.stringList("otherNames"),
        a.string("description"), a.optJSONObject("image")?.string("original"), a.int("malId")
    )
}

fun JSONObject.toUser(document: JsonApiDocument): User {
    // The waifu is the first character the relationship resolves to in this document, null when
    // the response did not include it.
    val a = attributes
    return User(
        getString("id"), a.string("name"), a.string("about"), a.string("location"), a.string("gender"),
        a.string("birthday"), a.string("createdAt"), a.string("waifuOrHusbando"),
        document.related(this, "waifu").firstOrNull()?.toCharacter(),
        a.enum<RatingSystemPreference>("ratingSystem"), a.optJSONObject("coverImage")?.string("original"),
        a.optJSONObject("avatar")?.string("original")
    )
}
