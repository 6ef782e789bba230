package io.github.obvilia.kitsune.domain.repository

class MediaUnitRepository(private val api: KitsuApi)
