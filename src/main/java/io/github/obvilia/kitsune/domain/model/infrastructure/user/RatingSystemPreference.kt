package io.github.obvilia.kitsune.domain.model.infrastructure.user

/** How the user rates: [Simple] in four steps, [Regular] in half stars out of five, [Advanced] from 1 to 10 in tenths. */
enum class RatingSystemPreference { Simple, Regular, Advanced }
