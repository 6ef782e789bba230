/*
 * Declares the view models that Koin can create. Each constructor argument is a get() resolved by
 * type from the modules given to startKoin, so every type needed must be declared there.
 */
package io.github.obvilia.kitsune.di

import io.github.obvilia.kitsune.ui.details.episodes.EpisodesViewModel
import io.github.obvilia.kitsune.ui.library.LibraryViewModel
import io.github.obvilia.kitsune.ui.profile.ProfileViewModel
import io.github.obvilia.kitsune.ui.search.SearchViewModel
import io.github.obvilia.kitsune.ui.profile.editprofile.EditProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LibraryViewModel(get()) }
    viewModel { EpisodesViewModel(get(), get()) }
    viewModel { EditProfileViewModel(get(), get(), get()) }
    viewModel { ProfileViewModel(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
}
