/*
 * Keeps the signed-in user's profile and a refreshing flag as state flows. refresh runs when the
 * model is created and after each successful login: it reloads the user, then fetches that user's
 * profile by id. Failures are dropped, so the profile shown before stays.
 */
package io.github.obvilia.kitsune.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.obvilia.kitsune.domain.model.infrastructure.user.Profile
import io.github.obvilia.kitsune.domain.repository.AuthRepository
import io.github.obvilia.kitsune.domain.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    val user = userRepository.user

    private val _profile = MutableStateFlow<Profile?>(null)
    val profile: StateFlow<Profile?> = _profile

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    init {
        refresh()
    }

    /** Loads the signed-in user and their profile again; nothing when signed out. */
    fun refresh() {
        if (!authRepository.isLoggedIn) return
        viewModelScope.launch {
            // The flag is cleared after either outcome, because runCatching catches any failure of
            // the two calls.
            _isRefreshing.value = true
            runCatching {
                val user = userRepository.refreshUser()
                // The profile needs the id of the freshly loaded user, so the two calls must run
                // in this order.
                _profile.value = userRepository.getProfile(user.id)
            }
            _isRefreshing.value = false
        }
    }

    /** Signs in; [onResult] gets null on success or the error. */
    fun login(username: String, password: String, onResult: (Throwable?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { authRepository.login(username, password) }
            // The caller hears the result before the refresh after a successful login begins.
            onResult(result.exceptionOrNull())
            if (result.isSuccess) refresh()
        }
    }
}
