package io.github.obvilia.kitsune.domain.repository

class MangaRepository(private val api: KitsuApi)
