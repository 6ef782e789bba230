package io.github.obvilia.kitsune.preference

import android.content.Context
import androidx.core.content.edit

/** The signed-in user, as the service's JSON of the user resource. */
class UserPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    var userJson: String?
        get() = preferences.getString(KEY_USER, null)
        set(value) = preferences.edit { putString(KEY_USER, value) }

    companion object {
        private const val KEY_USER = "user"
    }
}
