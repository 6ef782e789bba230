/*
 * Whether a pending library edit still waits to be sent or is being sent right now.
 */
package io.github.obvilia.kitsune.domain.model.database

enum class LocalLibraryModificationState { NOT_SYNCHRONIZED, SYNCHRONIZING }
