/*
 * Edits library entry 201 through its edit screen and checks what reaches both the server and the
 * local repository. openEditor signs in, waits for the library tab to list the entry, then
 * navigates to the editor and waits for its loading layout to go away, and every test starts from
 * there. server201 reads the entry's attributes from the server afresh on each call and returns
 * null once the entry is deleted, so assertions always see the server's latest state.
 */
package io.github.obvilia.kitsune

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import io.github.obvilia.kitsune.domain.repository.LibraryEntriesRepository
import io.github.obvilia.kitsune.domain.repository.attributes
import io.github.obvilia.kitsune.ui.library.editentry.LibraryEditEntryFragmentArgs
import io.github.obvilia.kitsune.ui.widget.CustomNumberSpinner
import kotlinx.coroutines.runBlocking
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditLibraryEntryTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * A getter, so Koin is queried at each use rather than when the test class is built.
     */
    private val repository get() = GlobalContext.get().get<LibraryEntriesRepository>()
    private fun server201() = standIn.server.find("library-entries", "201")?.attributes

    /** Opens the edit screen of alice's Cowboy Bebop entry, after the library has loaded it. */
    private fun openEditor(): View {
        signIn()
        val activity = startApp()
        val library = activity.open(R.id.btn_nav_library)
        // Waiting here means the entry is already listed in the library before the editor asks for
        // it.
        waitUntil { "Cowboy Bebop" in texts(library) }
        val editor = activity.navigate(R.id.libraryEditEntryFragment, LibraryEditEntryFragmentArgs("201").toBundle())
        waitUntil { editor.find<View>(R.id.layout_loading).visibility == View.GONE }
        return editor
    }

    @Test
    fun savingSendsTheChangedProgressAndNotes() {
        val editor = openEditor()
        editor.find<CustomNumberSpinner>(R.id.spinner_progress).value = 7
        editor.find<TextInputLayout>(R.id.field_notes).editText!!.setText("Rewatch with friends")
        editor.find<View>(R.id.btn_save_changes).performClick()

        // Waits until the local copy shows the new progress, then checks the server; the rating,
        // which this test never touches, must stay 14.
        waitUntil { runBlocking { repository.getLibraryEntry("201") }!!.libraryEntry.progress == 7 }
        assertEquals(7, server201()!!.getInt("progress"))
        assertEquals("Rewatch with friends", server201()!!.getString("notes"))
        assertEquals(14, server201()!!.getInt("ratingTwenty"))
        val local = runBlocking { repository.getLibraryEntry("201") }!!
        assertEquals("Rewatch with friends", local.libraryEntry.notes)
    }

    @Test
    fun progressStopsAtTheEpisodeCount() {
        val spinner = openEditor().find<CustomNumberSpinner>(R.id.spinner_progress)
        // The spinner clamps its value: 30 becomes 26, the entry's episode count, and -2 becomes
        // 0.
        spinner.value = 30
        assertEquals(26, spinner.value)
        spinner.value = -2
        assertEquals(0, spinner.value)
    }

    @Test
    fun removingDeletesTheEntry() {
        openEditor().find<View>(R.id.btn_remove_entry).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Removal happens only after the confirm dialog's positive button is pressed.
        confirm.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { runBlocking { repository.getLibraryEntry("201") } == null }
        assertNull(server201())
    }

    @Test
    fun aRatingSetInTheSheetIsSaved() {
        val editor = openEditor()
        editor.find<TextInputLayout>(R.id.field_rating).editText!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rating_bar) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // A rating of 9.5 on the sheet's bar is saved as ratingTwenty 19, twice the value, while
        // progress keeps its loaded 5.
        sheet.find<MaterialRatingBar>(R.id.rating_bar).rating = 9.5f
        sheet.find<View>(R.id.btn_rate).performClick()
        // The sheet writes the rating back into the field asynchronously, so saving has to wait
        // for it.
        waitUntil { editor.find<TextInputLayout>(R.id.field_rating).editText!!.text.toString() == "9.5" }
        editor.find<View>(R.id.btn_save_changes).performClick()

        waitUntil { runBlocking { repository.getLibraryEntry("201") }!!.libraryEntry.ratingTwenty == 19 }
        assertEquals(19, server201()!!.getInt("ratingTwenty"))
        assertEquals(5, server201()!!.getInt("progress"))
    }
}
