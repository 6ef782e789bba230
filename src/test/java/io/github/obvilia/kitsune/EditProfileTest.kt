/*
 * Drives the profile editor against the server held by the StandInServer rule, then checks the
 * server's stored user and the screens that follow. Each test reaches the editor through
 * openEditor. It edits fields or picks a file, presses update, and waits for navigation back to
 * the profile destination. Only then does it read user "1" from standIn.server.
 */
package io.github.obvilia.kitsune

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import io.github.obvilia.kitsune.domain.repository.attributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    /**
     * JUnit reads rules through public members, so the annotation goes on the Kotlin property's
     * getter; tests reach the server as standIn.server.
     */
    @get:Rule
    val standIn = StandInServer()

    /**
     * Signs in, starts the app, opens the profile tab and navigates to the editor with an empty
     * bundle. It returns the activity, needed for its nav controller and result shadows, with the
     * editor's root view.
     */
    private fun openEditor(): Pair<io.github.obvilia.kitsune.ui.main.MainActivity, View> {
        signIn()
        val activity = startApp()
        activity.open(R.id.btn_nav_profile)
        return activity to activity.navigate(R.id.editProfileFragment, android.os.Bundle())
    }

    @Test
    fun savingANewLocationUpdatesTheServiceAndTheProfile() {
        val (activity, editor) = openEditor()
        editor.find<TextInputLayout>(R.id.field_location).editText!!.setText("Kyoto")
        editor.find<View>(R.id.btn_update_profile).performClick()

        // Reaching the profile destination again marks the save as done, so the server record is
        // read only after this.
        waitUntil { activity.navController.currentDestination?.id == R.id.profile_fragment }
        assertEquals("Kyoto", standIn.server.find("users", "1")!!.attributes.getString("location"))
        // After the pop, the profile screen is the nav host's primary navigation fragment; its
        // texts are polled because they may render later.
        val profile = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        waitUntil { "Kyoto" in texts(profile) }
    }

    @Test
    fun choosingACustomGenderFocusesItsField() {
        val editor = openEditor().second
        // The custom gender field starts gone and should appear only after the menu entry at
        // position 3 is chosen.
        val custom = editor.find<TextInputLayout>(R.id.field_custom_gender)
        assertEquals(View.GONE, custom.visibility)
        val menu = editor.find<TextInputLayout>(R.id.menu_gender).editText as AutoCompleteTextView
        // Calls the dropdown's item-click listener directly with position 3 and id 3 instead of
        // opening the popup; the parent argument is null.
        menu.onItemClickListener.onItemClick(null, menu, 3, 3)
        // Runs the main looper forward 200 ms so work the listener posted there, such as showing
        // and focusing the field, has happened before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals(View.VISIBLE, custom.visibility)
        assertTrue(custom.editText!!.isFocused)
    }

    @Test
    fun aProfileLinkNeedsAnAddressAndIsCreatedWithIt() {
        val editor = openEditor().second
        editor.find<View>(R.id.chip_add_profile_link).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's decor view is kept here because the site picker opens another dialog, after
        // which getLatestDialog no longer returns the sheet.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        clickText(sheet, "Select a site")
        waitUntil { ShadowDialog.getLatestDialog() != null && "YouTube" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "YouTube")

        // Adding with no address must set the field's error and create nothing; the link count
        // taken next is the baseline for the later check.
        clickText(sheet, "Add")
        assertEquals("Enter the address", sheet.find<TextInputLayout>(R.id.field_url).getError())
        val links = standIn.server.all("profile-links").size

        sheet.find<TextInputLayout>(R.id.field_url).editText!!.setText("https://youtube.com/@alice")
        clickText(sheet, "Add")
        // Success is exactly one more server link plus a YouTube chip in the editor; the newest
        // link must hold the typed URL.
        waitUntil { standIn.server.all("profile-links").size == links + 1 && "YouTube" in texts(editor.find(R.id.chip_group_profile_links)) }
        assertEquals("https://youtube.com/@alice", standIn.server.all("profile-links").last().attributes.getString("url"))
    }

    @Test
    fun aPickedAvatarIsSentAsADataUri() {
        val (activity, editor) = openEditor()
        editor.find<View>(R.id.card_avatar).performClick()
        // The avatar card must start an activity for result with ACTION_GET_CONTENT; the same
        // intent is passed to receiveResult so the result reaches its requester.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.action)
        val png = java.io.File.createTempFile("avatar", ".png")
        // ImageIO writes a real 2×2 RGB PNG, so the app reads genuine image bytes from the
        // returned file URI.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(png)))
        editor.find<View>(R.id.btn_update_profile).performClick()

        waitUntil { activity.navController.currentDestination?.id == R.id.profile_fragment }
        val avatar = standIn.server.find("users", "1")!!.attributes.getJSONObject("avatar").getString("original")
        // The server must hold the file's exact bytes as a data URI: the prefix
        // data:image/png;base64, followed by the base64 of png's contents.
        assertEquals("data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.readBytes()), avatar)
    }
}
