package io.github.obvilia.kitsune

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import io.github.obvilia.kitsune.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import org.robolectric.Shadows.shadowOf

/**
 * The slug is the title lowercased with spaces turned into dashes, so "Cowboy Bebop" becomes
 * "cowboy-bebop". The subtype is always TV.
 */
fun anime(id: String, title: String, episodeCount: Int? = 12) = LocalAnime(
    id, title.lowercase().replace(' ', '-'), "About $title", mapOf("en" to title), title, emptyList(), "80.5", null,
    100, 10, 1, 1, "2020-04-01", null, null, null, null, null, null, false, null, null, null, episodeCount, 24, null,
    AnimeSubtype.TV
)

/** The first value the live data takes, waiting on the main looper for the database's background query. */
fun <T> LiveData<T>.awaitValue(): T? {
    // The Result wrapper tells "no value yet" apart from a value that is null.
    var result: Result<T?>? = null
    observeForever { result = Result.success(it) }
    val deadline = System.currentTimeMillis() + 5000
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // If no value arrives within 5 s, result is still null and this throws.
    return result!!.getOrThrow()
}

/** Idles the main looper until [condition] holds, for work that the app does on background threads. */
fun waitUntil(condition: () -> Boolean) {
    // Fails with "Timed out" after 10 s. The condition is checked before any idling, so one
    // already true returns after a single idle.
    val deadline = System.currentTimeMillis() + 10000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // A last idle runs the work posted by the step that made the condition true.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the Kitsu stand-in on this machine and points the app's service address at it. When the test ends it
 * closes the activities the test launched, so that none of their work is left on its way to a screen.
 */
class StandInServer : org.junit.rules.ExternalResource() {
    lateinit var server: kitsu.server.KitsuServer

    override fun before() {
        server = kitsu.server.KitsuServer().start()
        System.setProperty("kitsune.baseUrl", server.baseUrl)
    }

    override fun after() {
        // Activities are closed and their posted work run before the server stops.
        started.onEach { it.close() }.clear()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        System.clearProperty("kitsune.baseUrl")
    }
}

/**
 * Shared by every test and emptied by StandInServer.after().
 */
private val started = mutableListOf<ActivityController<*>>()

/** Starts [activity] with [intent]; [StandInServer] closes it when the test ends. */
fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(activity, intent).setup().also { started += it }

fun startApp(): MainActivity = launch(MainActivity::class.java).get()

/** Opens a top-level screen with its button and returns the view of the fragment shown. */
fun MainActivity.open(button: Int): View {
    findViewById<View>(button)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // The shown screen is the nav host's primary navigation fragment. This fails if no fragment is
    // shown.
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
}

/** Every text shown under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Signs in through the profile screen's login dialog. */
fun MainActivity.login(name: String, password: String): AlertDialog {
    val profile = open(R.id.btn_nav_profile)
    profile.find<View>(R.id.btn_login).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    val fields = mutableListOf<EditText>()
    fun collect(view: View) {
        if (view is EditText) fields += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(dialog.window!!.decorView)
    // In the dialog's view order, the first EditText takes the name and the second the password.
    fields[0].setText(name)
    fields[1].setText(password)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // Returned so the caller can check whether it closed.
    return dialog
}

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** Signs in as the seed's alice through the app's repositories. */
fun signIn(name: String = "alice", password: String = "password123") = kotlinx.coroutines.runBlocking {
    org.koin.core.context.GlobalContext.get().get<io.github.obvilia.kitsune.domain.repository.AuthRepository>().login(name, password)
    org.koin.core.context.GlobalContext.get().get<io.github.obvilia.kitsune.domain.repository.UserRepository>().refreshUser()
}

/** The list's row that shows [text]. */
fun androidx.recyclerview.widget.RecyclerView.row(text: String): View =
    (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

/** Clicks the nearest clickable view around the text [text] under [root]. */
fun clickText(root: View, text: String) {
    fun find(view: View): View? = when {
        // Matches the whole text exactly.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(root) ?: error("No $text")
    // Climbs to the parents so that a text inside a clickable row or chip clicks that row or chip.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Navigates the app to [destination] and returns the view of the fragment it shows. */
fun MainActivity.navigate(destination: Int, args: android.os.Bundle): View {
    navController.navigate(destination, args)
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
}
