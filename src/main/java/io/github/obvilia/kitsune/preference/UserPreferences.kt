/*
 * Keeps the user resource's JSON, which UserRepository saves after each load, in a private
 * SharedPreferences file named user. userId and ratingSystem parse the stored JSON again on every
 * read, so they follow the latest saved value with no cache to clear.
 */
package io.github.obvilia.kitsune.preference

import android.content.Context
import androidx.core.content.edit
import io.github.obvilia.kitsune.domain.model.infrastructure.user.RatingSystemPreference
import io.github.obvilia.kitsune.domain.repository.JsonApiDocument
import io.github.obvilia.kitsune.domain.repository.attributes
import org.json.JSONObject

/** The signed-in user, as the service's JSON of the user resource. */
class UserPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    var userJson: String?
        get() = preferences.getString(KEY_USER, null)
        set(value) = preferences.edit { putString(KEY_USER, value) }

    /**
     * The first data resource of the saved document; null when nothing is saved or the data is
     * empty.
     */
    private val user get() = userJson?.let { JsonApiDocument(JSONObject(it)).data.firstOrNull() }

    val userId: String? get() = user?.getString("id")

    /**
     * The ratingSystem attribute is matched to the enum names ignoring case. No saved user, no
     * attribute or an unknown value all give Regular.
     */
    val ratingSystem: RatingSystemPreference
        get() = RatingSystemPreference.values().firstOrNull { it.name.equals(user?.attributes?.optString("ratingSystem"), true) }
            ?: RatingSystemPreference.Regular

    companion object {
        private const val KEY_USER = "user"
    }
}
