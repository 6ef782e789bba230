/*
 * Stores the access and refresh tokens in a private SharedPreferences file named auth. Each getter
 * reads the file anew, and each setter writes through edit, which applies asynchronously by
 * default. Setting null removes the key, so the getter gives null again.
 */
package io.github.obvilia.kitsune.preference

import android.content.Context
import androidx.core.content.edit

/** The OAuth tokens of the signed-in user. */
class AuthPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    var accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) = preferences.edit { putString(KEY_ACCESS_TOKEN, value) }

    var refreshToken: String?
        get() = preferences.getString(KEY_REFRESH_TOKEN, null)
        set(value) = preferences.edit { putString(KEY_REFRESH_TOKEN, value) }

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
    }
}
