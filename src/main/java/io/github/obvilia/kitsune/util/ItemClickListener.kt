/*
 * A no-argument click callback; as a fun interface, a lambda can implement it.
 */
package io.github.obvilia.kitsune.util

fun interface ItemClickListener {
    fun onItemClicked()
}
