package io.github.obvilia.kitsune.domain.repository

class AnimeRepository(private val api: KitsuApi)
