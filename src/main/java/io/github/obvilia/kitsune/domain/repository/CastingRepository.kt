package io.github.obvilia.kitsune.domain.repository

class CastingRepository(private val api: KitsuApi)
