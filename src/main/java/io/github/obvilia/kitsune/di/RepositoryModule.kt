/*
 * Builds the Koin module that binds every repository and preference singleton.
 */
package io.github.obvilia.kitsune.di

import org.koin.dsl.module

val repositoryModule = module(moduleDeclaration = RepositoryModuleRepositoryModuleClosure)
