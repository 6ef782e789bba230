/*
 * Keeps the signed-in user and reads and changes user data through KitsuApi. The user lives in a
 * StateFlow seeded from the JSON saved in UserPreferences, so the last loaded user is there before
 * any network call. refreshUser replaces both the saved JSON and the flow, and updateUser calls it
 * after its patch. updateUser, saveProfileLink and addFavoriteCharacter take the user id from that
 * flow, so they need a user loaded first. getProfile gathers favorites, stats and profile links of
 * any user id into one Profile, and every network call runs on Dispatchers.IO.
 */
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
    /**
     * Parsed once when the repository is built. Saved JSON that holds no user resource gives null,
     * the same as nothing saved.
     */
    private val _user = MutableStateFlow(userPreferences.userJson?.let { parseUser(JSONObject(it)) })

    /** The signed-in user as last loaded, or null when signed out. */
    val user: StateFlow<User?> = _user

    /** Loads the signed-in user from the service and keeps it. */
    suspend fun refreshUser(): User = withContext(Dispatchers.IO) {
        // filter[self] asks for the user the request is signed in as. The waifu is included so
        // that the whole document, which goes to toUser, holds it.
        val json = api.get("users", mapOf("filter[self]" to "true", "include" to "waifu"))
        // When the response has no user, nothing is saved and the flow keeps its old value.
        val user = parseUser(json) ?: throw IllegalStateException("The service has no signed-in user")
        // Saved before the flow is set, so UserPreferences.userId and ratingSystem already read
        // the new user when collectors see it.
        userPreferences.userJson = json.toString()
        _user.value = user
        user
    }

    /** Changes the signed-in user's attributes and waifu (when [waifuId] is given), then loads the user again. */
    suspend fun updateUser(attributes: Map<String, Any?>, waifuId: String?): User = withContext(Dispatchers.IO) {
        // The id comes from the last loaded user, not from the service.
        val id = user.value?.id ?: throw IllegalStateException("Not signed in")
        // A null value is put as JSONObject.NULL, because put with a Kotlin null would remove the
        // key instead of sending null.
        val data = JSONObject().put("type", "users").put("id", id)
            .put("attributes", JSONObject().apply { attributes.forEach { (name, value) -> put(name, value ?: JSONObject.NULL) } })
        // Without waifuId, the body carries no relationships member at all.
        waifuId?.let { data.put("relationships", JSONObject().put("waifu", relationship("characters", it))) }
        // The patch response is not read; loading the user again makes the saved JSON and the flow
        // come from the service.
        api.patch("users/$id", data)
        refreshUser()
    }

    suspend fun getProfileLinkSites(): List<ProfileLinkSite> = withContext(Dispatchers.IO) {
        // One page of up to 50 sites.
        JsonApiDocument(api.get("profile-link-sites", mapOf("page[limit]" to "50"))).data.map { it.toProfileLinkSite() }
    }

    /** Adds a link to the signed-in user's profile, or changes the address of the link [id]. */
    suspend fun saveProfileLink(id: String?, site: ProfileLinkSite, url: String) = withContext(Dispatchers.IO) {
        // A new link needs the user and site relationships; an edit sends only the url with its
        // id, so [site] is used only when adding.
        val data = JSONObject().put("type", "profile-links").put("attributes", JSONObject().put("url", url))
        if (id == null) {
            // !! throws NullPointerException when no user is loaded.
            data.put("relationships", JSONObject().put("user", relationship("users", user.value!!.id))
                .put("profileLinkSite", relationship("profile-link-sites", site.id)))
            api.post("profile-links", data)
        } else {
            // The id goes into the body as well as into the path.
            api.patch("profile-links/$id", data.put("id", id))
        }
    }

    /** Adds the character to the signed-in user's favorites. */
    suspend fun addFavoriteCharacter(characterId: String) = withContext(Dispatchers.IO) {
        // Checked before the request, so a signed-out call throws instead of posting.
        val id = user.value?.id ?: throw IllegalStateException("Not signed in")
        api.post("favorites", JSONObject().put("type", "favorites").put("relationships", JSONObject()
            .put("user", relationship("users", id)).put("item", relationship("characters", characterId))))
    }

    suspend fun deleteProfileLink(id: String) = withContext(Dispatchers.IO) { api.delete("profile-links/$id") }

    suspend fun getProfile(userId: String): Profile = withContext(Dispatchers.IO) {
        // Only the first 20 favorites by favRank, with each one's item included so the items come
        // from the same document.
        val favorites = JsonApiDocument(api.get("favorites", mapOf("filter[userId]" to userId, "include" to "item", "sort" to "favRank", "page[limit]" to "20")))
        // Items keep the favRank order; a favorite whose item related doesn't find adds nothing.
        val items = favorites.data.flatMap { favorites.related(it, "item") }
        // The attributes of each stats resource of the user; userStats picks the ones it needs by
        // kind.
        val stats = JsonApiDocument(api.get("stats", mapOf("filter[userId]" to userId))).data.map { it.attributes }
        val links = JsonApiDocument(api.get("profile-links", mapOf("filter[userId]" to userId, "include" to "profileLinkSite")))
        // Items are split by their type, and items of any other type are dropped. Anime or manga
        // for which toMedia gives null are dropped too. stats holds the anime entry first, then
        // the manga one, and a link whose site isn't found is left out.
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

    /**
     * For anime, it reads "anime-amount-consumed" for the time and the completed count, and
     * "anime-category-breakdown" for the counts per category. Only the first resource of each kind
     * is used. A kind missing from [stats] leaves 0, 0 and an empty map.
     */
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

    /**
     * Null when the document's data is empty.
     */
    private fun parseUser(json: JSONObject): User? {
        val document = JsonApiDocument(json)
        return document.data.firstOrNull()?.toUser(document)
    }
}

/**
 * The body of a to-one relationship pointing at the resource of [type] and [id], as the post and
 * patch bodies above use it.
 */
private fun relationship(type: String, id: String) = JSONObject().put("data", JSONObject().put("type", type).put("id", id))

/**
 * getString throws when the site has no id, while a missing name becomes an empty string.
 */
fun JSONObject.toProfileLinkSite() = ProfileLinkSite(getString("id"), attributes.optString("name"), attributes.string("validateFind"))
