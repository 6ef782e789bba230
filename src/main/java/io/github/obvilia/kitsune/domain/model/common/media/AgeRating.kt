/*
 * The age ratings a media can carry, from G up to R18.
 */
package io.github.obvilia.kitsune.domain.model.common.media

enum class AgeRating { G, PG, R, R18 }
