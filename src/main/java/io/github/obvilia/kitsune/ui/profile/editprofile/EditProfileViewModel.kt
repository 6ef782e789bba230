/*
 * Backs the profile editor. The current user's profile links are loaded at creation and reloaded
 * after every save or delete of a link. A character search, whose search key is fetched once and
 * then cached, fills characterResults, and only the most recent search may write it. save sends
 * the edited attributes and a character id to the user repository and reports the outcome through
 * its callback.
 */
package io.github.obvilia.kitsune.ui.profile.editprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.infrastructure.user.ProfileLink
import io.github.obvilia.kitsune.domain.model.infrastructure.user.ProfileLinkSite
import io.github.obvilia.kitsune.domain.repository.AlgoliaKeyRepository
import io.github.obvilia.kitsune.domain.repository.SearchKey
import io.github.obvilia.kitsune.domain.repository.SearchRepository
import io.github.obvilia.kitsune.domain.repository.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val userRepository: UserRepository,
    private val algoliaKeyRepository: AlgoliaKeyRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {
    val user = userRepository.user
    private val _profileLinks = MutableStateFlow<List<ProfileLink>>(emptyList())
    val profileLinks: StateFlow<List<ProfileLink>> = _profileLinks
    private val _characterResults = MutableStateFlow<List<Pair<Character, String?>>>(emptyList())
    val characterResults: StateFlow<List<Pair<Character, String?>>> = _characterResults
    /**
     * Cached after the first successful fetch and reused by every later search.
     */
    private var characterSearchKey: SearchKey? = null
    /**
     * Cancelled on each new query, so an older search cannot overwrite newer results.
     */
    private var searchJob: Job? = null

    init {
        loadProfileLinks()
    }

    private fun loadProfileLinks() {
        // With no user loaded, nothing happens and the links stay as they were.
        val id = user.value?.id ?: return
        // A failed load leaves the current list unchanged.
        viewModelScope.launch { runCatching { userRepository.getProfile(id) }.onSuccess { _profileLinks.value = it.profileLinks } }
    }

    /** Searches characters by name through the search provider. */
    fun searchCharacters(query: String) {
        searchJob?.cancel()
        // A blank query cancels any pending search and clears the results at once.
        if (query.isBlank()) return run { _characterResults.value = emptyList() }
        searchJob = viewModelScope.launch {
            runCatching {
                // If fetching the key fails, this search yields nothing and the next search tries
                // to fetch it again.
                val key = characterSearchKey ?: algoliaKeyRepository.getCharacterSearchKey().also { characterSearchKey = it }
                // A failed search leaves the previous results in place.
                searchRepository.searchCharacters(key, query)
            }.onSuccess { _characterResults.value = it }
        }
    }

    fun clearCharacterResults() {
        _characterResults.value = emptyList()
    }

    fun save(attributes: Map<String, Any?>, waifuId: String?, onDone: (Throwable?) -> Unit) {
        viewModelScope.launch { onDone(runCatching { userRepository.updateUser(attributes, waifuId) }.exceptionOrNull()) }
    }

    /**
     * Runs in the caller's coroutine, and its failures reach the caller.
     */
    suspend fun getProfileLinkSites() = userRepository.getProfileLinkSites()

    /**
     * ProfileLinkSheet passes a null id when it creates a new link.
     */
    fun saveProfileLink(id: String?, site: ProfileLinkSite, url: String, onDone: (Throwable?) -> Unit) = change(onDone) {
        userRepository.saveProfileLink(id, site, url)
    }

    fun deleteProfileLink(id: String, onDone: (Throwable?) -> Unit) = change(onDone) { userRepository.deleteProfileLink(id) }

    /**
     * Runs the change, reloads the links whether it worked or not, then reports the error or null.
     * The reload runs in its own coroutine, so onDone can run before the list is updated.
     */
    private fun change(onDone: (Throwable?) -> Unit, block: suspend () -> Unit) {
        viewModelScope.launch {
            val error = runCatching { block() }.exceptionOrNull()
            loadProfileLinks()
            onDone(error)
        }
    }
}
