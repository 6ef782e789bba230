package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.preference.AuthPreferences

class AuthRepository(private val api: KitsuApi, private val authPreferences: AuthPreferences)
