/*
 * Anime formats; MediaAdapter shows an entry's name exactly as written, so the mixed case shows on
 * screen.
 */
package io.github.obvilia.kitsune.domain.model.common.media

@Suppress("EnumEntryName")
enum class AnimeSubtype { ONA, OVA, TV, movie, music, special }
