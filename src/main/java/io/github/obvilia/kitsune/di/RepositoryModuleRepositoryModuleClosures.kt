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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryModuleRepositoryModuleClosure1x1 : (Scope, ParametersHolder) -> AnimeRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = AnimeRepository(scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x2 : (Scope, ParametersHolder) -> MangaRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = MangaRepository(scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x3 : (Scope, ParametersHolder) -> MediaUnitRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = MediaUnitRepository(scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x4 : (Scope, ParametersHolder) -> CastingRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = CastingRepository(scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x5 : (Scope, ParametersHolder) -> LibraryEntriesRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        LibraryEntriesRepository(scope.get(), scope.get(), scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x6 : (Scope, ParametersHolder) -> AuthRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = AuthRepository(scope.get(), scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x7 : (Scope, ParametersHolder) -> AuthPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder) = AuthPreferences(scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x8 : (Scope, ParametersHolder) -> UserRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = UserRepository(scope.get(), scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x9 : (Scope, ParametersHolder) -> UserPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder) = UserPreferences(scope.get())
}

internal object RepositoryModuleRepositoryModuleClosure1x10 : (Scope, ParametersHolder) -> AlgoliaKeyRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = AlgoliaKeyRepository(scope.get())
}
