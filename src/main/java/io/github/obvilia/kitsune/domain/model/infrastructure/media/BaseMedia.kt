/*
 * Declares what screens read from any media, whatever its kind. LocalAnime and LocalManga
 * implement it, and code that needs fields of only one kind checks the concrete class, as
 * MediaAdapter does. Being Serializable lets a media travel inside a Serializable MediaAdapter.
 */
package io.github.obvilia.kitsune.domain.model.infrastructure.media

import io.github.obvilia.kitsune.domain.model.common.media.AgeRating
import io.github.obvilia.kitsune.domain.model.common.media.RatingFrequencies
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus
import io.github.obvilia.kitsune.domain.model.database.DBImage
import java.io.Serializable

/** What an anime and a manga of the Kitsu service have in common (LocalAnime and LocalManga). */
interface BaseMedia : Serializable {
    /**
     * The service id; MediaUnitRepository filters episodes or chapters by it.
     */
    val id: String
    val slug: String?
    val description: String?
    val titles: Map<String, String>?
    val canonicalTitle: String?
    val abbreviatedTitles: List<String>?
    val averageRating: String?
    val ratingFrequencies: RatingFrequencies?
    val popularityRank: Int?
    val ratingRank: Int?
    val startDate: String?
    val endDate: String?
    val status: ReleaseStatus?
    val ageRating: AgeRating?
    val ageRatingGuide: String?
    val posterImage: DBImage?
    val coverImage: DBImage?
}
