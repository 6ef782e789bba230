/*
 * Builds episode or chapter labels from a MediaUnit, reading string resources through a Context.
 */
package io.github.obvilia.kitsune.domain.model.ui.media

import android.content.Context
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.model.infrastructure.media.MediaUnit

/** What the screens show of an episode or a chapter. */
class MediaUnitAdapter(val mediaUnit: MediaUnit) {
    val date get() = mediaUnit.date
    val description get() = mediaUnit.description
    val hasValidTitle get() = !mediaUnit.canonicalTitle.isNullOrBlank()

    /**
     * Picks the episode or chapter string by the unit's kind; a missing number is shown as 0.
     */
    fun numberText(context: Context): String = context.getString(
        if (mediaUnit.isAnime) R.string.episode_number else R.string.chapter_number, mediaUnit.number ?: 0
    )

    /**
     * A blank or missing title falls back to the number label; the !! holds because hasValidTitle
     * has already ruled out null.
     */
    fun title(context: Context): String = if (hasValidTitle) mediaUnit.canonicalTitle!! else numberText(context)

    /**
     * A missing length gives an empty string rather than a formatted zero.
     */
    fun length(context: Context): String =
        mediaUnit.length?.let { context.getString(R.string.media_unit_length, it) } ?: ""
}
