/*
 * Local copies of an anime and a manga, as Room embeds them into library entry rows. Both
 * implement BaseMedia, so shared screens read them through that interface, and each adds its own
 * fields: episodes and a trailer id for anime; chapters, volumes and serialization for manga. The
 * nested rating, poster and cover objects are flattened into columns with rating_, poster_ and
 * cover_ prefixes.
 */
package io.github.obvilia.kitsune.domain.model.database

import androidx.room.Embedded
import io.github.obvilia.kitsune.domain.model.common.media.AgeRating
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype
import io.github.obvilia.kitsune.domain.model.common.media.MangaSubtype
import io.github.obvilia.kitsune.domain.model.common.media.RatingFrequencies
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia

/**
 * MediaAdapter treats a media as anime only when it is this class, and youtubeVideoId feeds its
 * trailer links; inside a library entry the rating counts become columns such as anime_rating_r2.
 */
data class LocalAnime(
    override val id: String,
    override val slug: String?,
    override val description: String?,
    override val titles: Map<String, String>?,
    override val canonicalTitle: String?,
    override val abbreviatedTitles: List<String>?,
    override val averageRating: String?,
    @Embedded(prefix = "rating_") override val ratingFrequencies: RatingFrequencies?,
    val userCount: Int?,
    val favoritesCount: Int?,
    override val popularityRank: Int?,
    override val ratingRank: Int?,
    override val startDate: String?,
    override val endDate: String?,
    val nextRelease: String?,
    val tba: String?,
    override val status: ReleaseStatus?,
    override val ageRating: AgeRating?,
    override val ageRatingGuide: String?,
    val nsfw: Boolean?,
    @Embedded(prefix = "poster_") override val posterImage: DBImage?,
    @Embedded(prefix = "cover_") override val coverImage: DBImage?,
    val totalLength: Int?,
    val episodeCount: Int?,
    val episodeLength: Int?,
    val youtubeVideoId: String?,
    val subtype: AnimeSubtype?
) : BaseMedia

/**
 * Mirrors LocalAnime field for field up to totalLength, then swaps the episode data for chapter
 * and volume counts, subtype and serialization; inside a library entry its columns start with
 * manga_.
 */
data class LocalManga(
    override val id: String,
    override val slug: String?,
    override val description: String?,
    override val titles: Map<String, String>?,
    override val canonicalTitle: String?,
    override val abbreviatedTitles: List<String>?,
    override val averageRating: String?,
    @Embedded(prefix = "rating_") override val ratingFrequencies: RatingFrequencies?,
    val userCount: Int?,
    val favoritesCount: Int?,
    override val popularityRank: Int?,
    override val ratingRank: Int?,
    override val startDate: String?,
    override val endDate: String?,
    val nextRelease: String?,
    val tba: String?,
    override val status: ReleaseStatus?,
    override val ageRating: AgeRating?,
    override val ageRatingGuide: String?,
    val nsfw: Boolean?,
    @Embedded(prefix = "poster_") override val posterImage: DBImage?,
    @Embedded(prefix = "cover_") override val coverImage: DBImage?,
    val totalLength: Int?,
    val chapterCount: Int?,
    val volumeCount: Int?,
    val subtype: MangaSubtype?,
    val serialization: String?
) : BaseMedia
