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

internal object RepositoryModuleRepositoryModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AnimeRepository>(definition = RepositoryModuleRepositoryModuleClosure1x1)
        module.single<MangaRepository>(definition = RepositoryModuleRepositoryModuleClosure1x2)
        module.single<MediaUnitRepository>(definition = RepositoryModuleRepositoryModuleClosure1x3)
        module.single<CastingRepository>(definition = RepositoryModuleRepositoryModuleClosure1x4)
        module.single<LibraryEntriesRepository>(definition = RepositoryModuleRepositoryModuleClosure1x5)
        module.single<AuthRepository>(definition = RepositoryModuleRepositoryModuleClosure1x6)
        module.single<AuthPreferences>(definition = RepositoryModuleRepositoryModuleClosure1x7)
        module.single<UserRepository>(definition = RepositoryModuleRepositoryModuleClosure1x8)
        module.single<UserPreferences>(definition = RepositoryModuleRepositoryModuleClosure1x9)
        module.single<AlgoliaKeyRepository>(definition = RepositoryModuleRepositoryModuleClosure1x10)
    }
}
