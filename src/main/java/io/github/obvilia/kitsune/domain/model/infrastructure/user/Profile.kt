package io.github.obvilia.kitsune.domain.model.infrastructure.user

import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.infrastructure.media.BaseMedia

/** What the profile shows beside the user: favorites, stats and profile links. */
data class Profile(
    val favoriteAnime: List<BaseMedia>,
    val favoriteManga: List<BaseMedia>,
    val favoriteCharacters: List<Character>,
    val stats: List<UserStats>,
    val profileLinks: List<ProfileLink>
)

/** The anime or manga stats of a user: time spent in seconds, entries completed, and entries by category. */
data class UserStats(val isAnime: Boolean, val time: Long, val completed: Int, val categories: Map<String, Int>)

data class ProfileLink(val id: String, val url: String, val site: ProfileLinkSite) : java.io.Serializable

data class ProfileLinkSite(val id: String, val name: String, val validateFind: String?) : java.io.Serializable
