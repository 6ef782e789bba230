package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.preference.AuthPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(private val api: KitsuApi, private val authPreferences: AuthPreferences) {
    val isLoggedIn get() = authPreferences.accessToken != null

    /** Signs in with the user's name and password and keeps the token; throws when the service refuses. */
    suspend fun login(username: String, password: String) = withContext(Dispatchers.IO) {
        val token = api.requestToken(username, password)
        authPreferences.accessToken = token.getString("access_token")
        authPreferences.refreshToken = token.optString("refresh_token")
    }
}
