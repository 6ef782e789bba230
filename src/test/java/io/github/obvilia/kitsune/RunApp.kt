package io.github.obvilia.kitsune

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's run command: starts the Kitsu stand-in with its seed data, starts MainActivity in
 * Robolectric, signs in as the seed's user alice and prints the texts each top-level screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun run() {
        val activity = startApp()
        activity.login("alice", "password123")
        waitUntil { "alice" in texts(activity.window.decorView) }
        for ((name, button) in listOf("Home" to R.id.btn_nav_home, "Search" to R.id.btn_nav_search,
            "Library" to R.id.btn_nav_library, "Profile" to R.id.btn_nav_profile)) {
            val screen = activity.open(button)
            Thread.sleep(500)
            waitUntil { true }
            println("== $name")
            texts(screen).filter { it.isNotBlank() }.forEach(::println)
        }
    }
}
