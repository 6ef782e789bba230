/*
 * A user's profile as the app holds it, with the chosen character as a full Character and a rating
 * system preference; every field except the id may be missing.
 */
package io.github.obvilia.kitsune.domain.model.infrastructure.user

import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import java.io.Serializable

data class User(
    val id: String,
    val name: String?,
    val about: String?,
    val location: String?,
    val gender: String?,
    val birthday: String?,
    val createdAt: String?,
    val waifuOrHusbando: String?,
    val waifu: Character?,
    val ratingSystem: RatingSystemPreference?,
    val coverImage: String?,
    val avatar: String?
) : Serializable
