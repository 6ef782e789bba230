/*
 * Wraps one media and derives the display values the screens need, picking anime-only or
 * manga-only fields by checking the concrete class. The extras loaded beside the media default to
 * empty lists, and the has... checks decide whether a section is shown. statusText takes a Context
 * because its labels come from string resources.
 */
package io.github.obvilia.kitsune.domain.model.ui.media

import android.content.Context
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import io.github.obvilia.kitsune.domain.model.database.LocalManga
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia
import io.github.obvilia.kitsune.util.DataUtil
import java.io.Serializable

/** What the screens show of an anime or a manga, with what its details screen loads beside it. */
class MediaAdapter(
    val media: BaseMedia,
    val categories: List<Category> = emptyList(),
    val mediaRelationships: List<BaseMedia> = emptyList(),
    val streamingLinks: List<StreamingLink> = emptyList()
) : Serializable {
    val id get() = media.id
    val isAnime get() = media is LocalAnime
    /**
     * Falls back to the first title in any language, then to an empty string.
     */
    val title get() = media.canonicalTitle ?: media.titles?.values?.firstOrNull() ?: ""
    /**
     * Takes the first four characters of the start date, e.g. 2013-04-07 gives 2013; with no start
     * date it gives ?.
     */
    val publishingYear get() = media.startDate?.take(4) ?: "?"
    /**
     * The enum name as written, e.g. TV or movie; a missing subtype, or a BaseMedia that is
     * neither class, gives an empty string.
     */
    val subtype
        get() = when (media) {
            is LocalAnime -> media.subtype?.name
            is LocalManga -> media.subtype?.name
            else -> null
        } ?: ""
    val description get() = media.description
    val posterUrl get() = media.posterImage?.largest
    val coverUrl get() = media.coverImage?.largest
    /**
     * Only anime carry a video id, so a manga, or an anime without one, gives null.
     */
    val trailerUrl get() = (media as? LocalAnime)?.youtubeVideoId?.let { "https://www.youtube.com/watch?v=$it" }
    val trailerCoverUrl get() = (media as? LocalAnime)?.youtubeVideoId?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" }
    val japaneseTitle get() = media.titles?.get("ja_jp")
    val synonyms get() = media.abbreviatedTitles?.joinToString(", ")
    /**
     * Joins the dates that DataUtil formats to non-null with an en dash: both give start – end,
     * and only one gives just that date.
     */
    val airedText get() = listOfNotNull(DataUtil.formatDate(media.startDate), DataUtil.formatDate(media.endDate)).joinToString(" \u2013 ")
    val ageRatingText get() = listOfNotNull(media.ageRating?.name, media.ageRatingGuide).joinToString(" \u2013 ")
    val avgRating get() = media.averageRating
    val ratingRank get() = media.ratingRank
    val popularityRank get() = media.popularityRank

    fun hasMediaRelationships() = mediaRelationships.isNotEmpty()
    /**
     * True only when some rating step has a count above zero; counts that do not parse are treated
     * as zero.
     */
    fun hasRatingFrequencies() = media.ratingFrequencies?.toList()?.any { it > 0 } == true
    fun hasStreamingLinks() = streamingLinks.isNotEmpty()

    fun statusText(context: Context): String = context.getString(
        when (media.status) {
            ReleaseStatus.current -> R.string.status_current
            ReleaseStatus.finished -> R.string.status_finished
            ReleaseStatus.upcoming -> R.string.status_upcoming
            ReleaseStatus.unreleased -> R.string.status_unreleased
            // A missing status gets the same label as tba.
            ReleaseStatus.tba, null -> R.string.status_tba
        }
    )
}

data class StreamingLink(val siteName: String, val url: String) : Serializable

data class Category(val id: String, val title: String) : Serializable
