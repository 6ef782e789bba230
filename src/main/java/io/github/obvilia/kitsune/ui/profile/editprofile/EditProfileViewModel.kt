package io.github.obvilia.kitsune.ui.profile.editprofile

import androidx.lifecycle.ViewModel
import io.github.obvilia.kitsune.domain.repository.UserRepository

class EditProfileViewModel(private val userRepository: UserRepository) : ViewModel()
