package io.github.obvilia.kitsune.domain.model.infrastructure.character

/** A character of a media, with the voice actor and the language they speak it in, if any. */
data class Casting(val character: Character, val actorName: String?, val actorImage: String?, val language: String?)
