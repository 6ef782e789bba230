/*
 * Release states of a media; MediaAdapter.statusText maps each one to a label, and tba shares its
 * label with a missing status.
 */
package io.github.obvilia.kitsune.domain.model.common.media

@Suppress("EnumEntryName")
enum class ReleaseStatus { current, finished, tba, unreleased, upcoming }
