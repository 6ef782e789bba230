package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.preference.UserPreferences

class UserRepository(private val api: KitsuApi, private val userPreferences: UserPreferences)
