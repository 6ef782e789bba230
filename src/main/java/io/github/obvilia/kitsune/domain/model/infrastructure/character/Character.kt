/*
 * A character as casting lists, profile favorites and a user's waifu field carry it.
 */
package io.github.obvilia.kitsune.domain.model.infrastructure.character

import java.io.Serializable

data class Character(
    val id: String,
    val slug: String?,
    val name: String?,
    val otherNames: List<String>?,
    val description: String?,
    val image: String?,
    val malId: Int?
) : Serializable
