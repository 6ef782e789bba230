/*
 * Checks signing in from the profile screen, a refused password, and a profile link that no app
 * can open. activity.login returns the login dialog so tests can check whether it stayed open.
 * Profile content is polled because it appears only after sign-in.
 */
package io.github.obvilia.kitsune

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun signingInShowsTheUsersProfile() {
        val activity = startApp()
        val dialog = activity.login("alice", "password123")
        val profile = activity.open(R.id.btn_nav_profile)
        // Nothing is checked until both the location and the two favorite anime are shown.
        waitUntil { "Osaka" in texts(profile) && profile.find<RecyclerView>(R.id.rv_favorite_anime).adapter!!.itemCount == 2 }

        assertFalse(dialog.isShowing)
        val shown = texts(profile)
        assertTrue(shown.containsAll(listOf("alice", "I watch anime.", "Female", "Frieren")))
        // Once signed in, the container holding the login button must be gone, not just the
        // button.
        assertEquals(View.GONE, profile.find<View>(R.id.btn_login).let { (it.parent as View).visibility })
        assertEquals(1, profile.find<RecyclerView>(R.id.rv_favorite_manga).adapter!!.itemCount)
        assertTrue("Twitter" in texts(profile.find<View>(R.id.chip_group_profile_links)))
    }

    @Test
    fun wrongPasswordLeavesTheAppSignedOut() {
        val activity = startApp()
        val dialog = activity.login("alice", "wrong")
        waitUntil { "Wrong name or password" in texts(dialog.window!!.decorView) }

        // The dialog stays open with its error, and the profile still reads Not logged in with its
        // login button visible.
        assertTrue(dialog.isShowing)
        val profile = activity.open(R.id.btn_nav_profile)
        assertTrue("Not logged in" in texts(profile))
        assertEquals(View.VISIBLE, profile.find<View>(R.id.btn_login).visibility)
    }

    @Test
    fun aProfileLinkThatNoAppOpensIsSaidAndCrashesNothing() {
        signIn()
        val links = startApp().open(R.id.btn_nav_profile).find<View>(R.id.chip_group_profile_links)
        waitUntil { "Twitter" in texts(links) }
        // With checkActivities on, Robolectric throws ActivityNotFoundException when a started
        // intent resolves to no activity, as the Twitter link will.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        clickText(links, "Twitter")
        // The app must catch that and show a toast naming the URL instead of crashing.
        assertEquals("No app can open https://twitter.com/alice", ShadowToast.getTextOfLatestToast())
    }
}
