/*
 * Manga formats; as with anime, MediaAdapter shows each entry name exactly as written.
 */
package io.github.obvilia.kitsune.domain.model.common.media

@Suppress("EnumEntryName")
enum class MangaSubtype { doujin, manga, manhua, manhwa, novel, oel, oneshot }
