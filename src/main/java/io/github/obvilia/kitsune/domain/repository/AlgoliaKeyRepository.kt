package io.github.obvilia.kitsune.domain.repository

class AlgoliaKeyRepository(private val api: KitsuApi)
