package io.github.obvilia.kitsune

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.OutputStream
import java.io.PrintStream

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
        val out = System.out
        // Silences stdout while the app runs so only the screens printed below reach the output.
        // The finally block restores it even if startup fails.
        System.setOut(PrintStream(OutputStream.nullOutputStream())) // the libraries' debug output
        val screens = try {
            val activity = startApp()
            activity.login("alice", "password123")
            waitUntil { "alice" in texts(activity.window.decorView) }
            listOf("Home" to R.id.btn_nav_home, "Search" to R.id.btn_nav_search,
                "Library" to R.id.btn_nav_library, "Profile" to R.id.btn_nav_profile).map { (name, button) ->
                val screen = activity.open(button)
                var shown = emptyList<String>()
                // the screen is shown once its texts stop changing
                repeat(50) {
                    Thread.sleep(100)
                    waitUntil { true }
                    val now = texts(screen).filter { it.isNotBlank() }
                    // return@map ends this screen with its texts and moves on to the next button.
                    if (now == shown && now.size > 4) return@map name to now
                    shown = now
                }
                name to shown
            }
        } finally {
            System.setOut(out)
        }
        screens.forEach { (name, texts) ->
            println("== $name")
            texts.forEach(::println)
        }
    }
}
