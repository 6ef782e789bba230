/*
 * Registers one singleton definition for each repository and preference interface into a Koin
 * module, with each factory taken from its own definition object. Koin builds a single instance
 * lazily on first request and reuses it afterward.
 */
package io.github.obvilia.kitsune.di

import io.github.obvilia.kitsune.domain.repository.AlgoliaKeyRepository
import io.github.obvilia.kitsune.domain.repository.AnimeRepository
import io.github.obvilia.kitsune.domain.repository.AuthRepository
import io.github.obvilia.kitsune.domain.repository.CastingRepository
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.MangaRepository
import io.github.obvilia.kitsune.domain.repository.MediaUnitRepository
import io.github.obvilia.kitsune.domain.repository.UserRepository
import io.github.obvilia.kitsune.preference.AuthPreferences
import io.github.obvilia.kitsune.preference.UserPreferences
import org.koin.core.module.Module

/**
 * Implementing the function type lets this object be passed as a module's declaration block in
 * place of a lambda.
 */
internal object RepositoryModuleRepositoryModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each binding is keyed by the interface type, so consumers must request that interface
        // rather than an implementation class.
        module.single<AnimeRepository>(definition = AnimeRepositoryDefinition)
        module.single<MangaRepository>(definition = MangaRepositoryDefinition)
        module.single<MediaUnitRepository>(definition = MediaUnitRepositoryDefinition)
        module.single<CastingRepository>(definition = CastingRepositoryDefinition)
        module.single<LibraryEntriesRepository>(definition = LibraryEntriesRepositoryDefinition)
        module.single<AuthRepository>(definition = AuthRepositoryDefinition)
        // Preference objects are bound as singletons alongside repositories, so they share the
        // same container-wide lifetime.
        module.single<AuthPreferences>(definition = AuthPreferencesDefinition)
        module.single<UserRepository>(definition = UserRepositoryDefinition)
        module.single<UserPreferences>(definition = UserPreferencesDefinition)
        module.single<AlgoliaKeyRepository>(definition = AlgoliaKeyRepositoryDefinition)
    }
}
