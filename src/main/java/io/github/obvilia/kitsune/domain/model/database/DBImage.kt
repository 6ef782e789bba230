/*
 * Image URLs of a media in several sizes plus their pixel dimensions, flattened by Room's prefixes
 * into columns of the table that embeds them.
 */
package io.github.obvilia.kitsune.domain.model.database

import androidx.room.Embedded
import java.io.Serializable

data class DBImage(
    val tiny: String?,
    val small: String?,
    val medium: String?,
    val large: String?,
    val original: String?,
    @Embedded(prefix = "meta_") val meta: DBImageMeta?
) : Serializable {
    /** The largest of the sizes there are. */
    val largest get() = original ?: large ?: medium ?: small ?: tiny
}

data class DBImageMeta(@Embedded val dimensions: DBDimensions?) : Serializable

/**
 * Prefixes stack through nesting, so a poster's medium width is stored as
 * poster_meta_medium_width; there is no dimension for the original size.
 */
data class DBDimensions(
    @Embedded(prefix = "tiny_") val tiny: DBDimension?,
    @Embedded(prefix = "small_") val small: DBDimension?,
    @Embedded(prefix = "medium_") val medium: DBDimension?,
    @Embedded(prefix = "large_") val large: DBDimension?
) : Serializable

data class DBDimension(val width: Int?, val height: Int?) : Serializable
