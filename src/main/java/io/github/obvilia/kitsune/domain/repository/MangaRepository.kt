/*
 * Media repository fixed to the service's manga resource path.
 */
package io.github.obvilia.kitsune.domain.repository

class MangaRepository(api: KitsuApi) : MediaRepository(api, "manga")
