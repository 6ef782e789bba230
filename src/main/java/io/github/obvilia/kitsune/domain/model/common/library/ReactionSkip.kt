/*
 * Three states of a library entry's reactionSkipped field, stored in its row.
 */
package io.github.obvilia.kitsune.domain.model.common.library

enum class ReactionSkip { Unskipped, Skipped, Ignored }
