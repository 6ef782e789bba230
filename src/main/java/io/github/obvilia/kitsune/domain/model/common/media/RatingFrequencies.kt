/*
 * Holds per-step counts as strings; toList turns them into numbers, which MediaAdapter uses to
 * decide whether any rating was given.
 */
package io.github.obvilia.kitsune.domain.model.common.media

import java.io.Serializable

/** How many users gave each rating, from 2 to 20 (the rating out of twenty). */
data class RatingFrequencies(
    val r2: String?, val r3: String?, val r4: String?, val r5: String?, val r6: String?,
    val r7: String?, val r8: String?, val r9: String?, val r10: String?, val r11: String?,
    val r12: String?, val r13: String?, val r14: String?, val r15: String?, val r16: String?,
    val r17: String?, val r18: String?, val r19: String?, val r20: String?
) : Serializable {
    /**
     * Keeps the order r2 to r20, so index i holds the count for rating i + 2, e.g. index 0 is r2
     * and index 18 is r20.
     */
    fun toStrings() = listOf(r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20)

    /**
     * Missing or non-numeric counts become 0, e.g. null or "abc" both give 0, so the list always
     * has nineteen numbers.
     */
    fun toList() = toStrings().map { it?.toIntOrNull() ?: 0 }
}
