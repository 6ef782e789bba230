/*
 * Media repository fixed to the service's anime resource path.
 */
package io.github.obvilia.kitsune.domain.repository

class AnimeRepository(api: KitsuApi) : MediaRepository(api, "anime")
