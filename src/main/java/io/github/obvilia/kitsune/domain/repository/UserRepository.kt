package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.domain.model.infrastructure.user.Profile
import io.github.obvilia.kitsune.domain.model.infrastructure.user.ProfileLink
import io.github.obvilia.kitsune.domain.model.infrastructure.user.ProfileLinkSite
import io.github.obvilia.kitsune.domain.model.infrastructure.user.User
import io.github.obvilia.kitsune.domain.model.infrastructure.user.UserStats
import io.github.obvilia.kitsune.preference.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UserRepository(private val api: KitsuApi, private val userPreferences: UserPreferences) {
    private val _user = MutableStateFlow(userPreferences.userJson?.let { parseUser(JSONObject(it)) })

    /** The signed-in user as last loaded, or null when signed out. */
    val user: StateFlow<User?> = _user

    /** Loads the signed-in user from the service and keeps it. */
    suspend fun refreshUser(): User = withContext(Dispatchers.IO) {
        val json = api.get("users", mapOf("filter[self]" to "true", "include" to "waifu"))
        val user = parseUser(json) ?: throw IllegalStateException("The service has no signed-in user")
        userPreferences.userJson = json.toString()
        _user.value = user
        user
    }

    suspend fun getProfile(userId: String): Profile = withContext(Dispatchers.IO) {
        val favorites = JsonApiDocument(api.get("favorites", mapOf("filter[userId]" to userId, "include" to "item", "sort" to "favRank", "page[limit]" to "20")))
        val items = favorites.data.flatMap { favorites.related(it, "item") }
        val stats = JsonApiDocument(api.get("stats", mapOf("filter[userId]" to userId))).data.map { it.attributes }
        val links = JsonApiDocument(api.get("profile-links", mapOf("filter[userId]" to userId, "include" to "profileLinkSite")))
        Profile(
            favoriteAnime = items.filter { it.getString("type") == "anime" }.mapNotNull { it.toMedia() },
            favoriteManga = items.filter { it.getString("type") == "manga" }.mapNotNull { it.toMedia() },
            favoriteCharacters = items.filter { it.getString("type") == "characters" }.map { it.toCharacter() },
            stats = listOf(true, false).map { isAnime -> userStats(isAnime, stats) },
            profileLinks = links.data.mapNotNull { link ->
                links.related(link, "profileLinkSite").firstOrNull()?.let { site ->
                    ProfileLink(link.getString("id"), link.attributes.optString("url"), site.toProfileLinkSite())
                }
            }
        )
    }

    private fun userStats(isAnime: Boolean, stats: List<JSONObject>): UserStats {
        val kind = if (isAnime) "anime" else "manga"
        val amount = stats.firstOrNull { it.optString("kind") == "$kind-amount-consumed" }?.optJSONObject("statsData")
        val categories = stats.firstOrNull { it.optString("kind") == "$kind-category-breakdown" }
            ?.optJSONObject("statsData")?.optJSONObject("categories")
        return UserStats(
            isAnime, amount?.optLong("time") ?: 0, amount?.optInt("completed") ?: 0,
            categories?.keys()?.asSequence()?.associateWith { categories.getInt(it) } ?: emptyMap()
        )
    }

    private fun parseUser(json: JSONObject): User? {
        val document = JsonApiDocument(json)
        return document.data.firstOrNull()?.toUser(document)
    }
}

fun JSONObject.toProfileLinkSite() = ProfileLinkSite(getString("id"), attributes.optString("name"), attributes.string("validateFind"))
