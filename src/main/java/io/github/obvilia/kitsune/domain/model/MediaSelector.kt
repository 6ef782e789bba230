package io.github.obvilia.kitsune.domain.model

import java.io.Serializable

/** Selects a list of media from the service: the media type, the filters and the sort of the request. */
data class MediaSelector(
    val mediaType: MediaType,
    val filter: Map<String, String> = emptyMap(),
    val sort: String? = null
) : Serializable

enum class MediaType(val type: String) { Anime("anime"), Manga("manga") }
