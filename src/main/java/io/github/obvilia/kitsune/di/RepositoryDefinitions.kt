/*
 * Supplies one Koin definition per repository or preferences class, each an object with the
 * (Scope, ParametersHolder) function type that Koin uses for factories. Each invoke builds a new
 * instance and resolves every constructor argument with scope.get(), whose type is inferred from
 * the constructor parameter. Each dependency must therefore be declared in the same Koin graph, or
 * resolution throws. The ParametersHolder is never read, so parameters passed at injection time
 * are ignored.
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state; each invoke call returns a fresh AnimeRepository.
 */
internal object AnimeRepositoryDefinition : (Scope, ParametersHolder) -> AnimeRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = AnimeRepository(scope.get())
}

internal object MangaRepositoryDefinition : (Scope, ParametersHolder) -> MangaRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = MangaRepository(scope.get())
}

internal object MediaUnitRepositoryDefinition : (Scope, ParametersHolder) -> MediaUnitRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = MediaUnitRepository(scope.get())
}

internal object CastingRepositoryDefinition : (Scope, ParametersHolder) -> CastingRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = CastingRepository(scope.get())
}

internal object LibraryEntriesRepositoryDefinition : (Scope, ParametersHolder) -> LibraryEntriesRepository {
    /**
     * Resolves three arguments independently by type, in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        LibraryEntriesRepository(scope.get(), scope.get(), scope.get())
}

internal object AuthRepositoryDefinition : (Scope, ParametersHolder) -> AuthRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = AuthRepository(scope.get(), scope.get())
}

internal object AuthPreferencesDefinition : (Scope, ParametersHolder) -> AuthPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder) = AuthPreferences(scope.get())
}

internal object UserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = UserRepository(scope.get(), scope.get())
}

internal object UserPreferencesDefinition : (Scope, ParametersHolder) -> UserPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder) = UserPreferences(scope.get())
}

internal object AlgoliaKeyRepositoryDefinition : (Scope, ParametersHolder) -> AlgoliaKeyRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = AlgoliaKeyRepository(scope.get())
}
