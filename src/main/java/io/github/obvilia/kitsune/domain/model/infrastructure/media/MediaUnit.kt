package io.github.obvilia.kitsune.domain.model.infrastructure.media

import java.io.Serializable

/** An episode of an anime or a chapter of a manga. */
data class MediaUnit(
    val id: String,
    val isAnime: Boolean,
    val number: Int?,
    val canonicalTitle: String?,
    val description: String?,
    val date: String?,
    val length: Int?,
    val thumbnail: String?
) : Serializable
