/*
 * Tests the details screen's mappings sheet, with its loading and error states, and the stored app
 * theme. mappingsSheet triggers the toolbar's first menu item and returns the decor view of the
 * dialog that opens. The mapping tests open details for the cowboy-bebop slug and wait for a
 * related title before using the toolbar.
 */
package io.github.obvilia.kitsune

import android.util.TypedValue
import android.view.View
import android.widget.ListView
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import io.github.obvilia.kitsune.ui.main.MainActivity
import io.github.obvilia.kitsune.ui.settings.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MappingsAndSettingsTest {
    @get:Rule
    val standIn = StandInServer()


    /** Opens the mappings sheet with the details toolbar's menu item. */
    private fun mappingsSheet(details: View): View {
        // Uses the item at index 0, so the mappings action must stay first in the menu.
        val menu = details.find<MaterialToolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun theMappingsSheetListsTheSitesAndShowsItsError() {
        val details = startApp().navigate(R.id.details_fragment, bundleOf("type" to "anime", "slug" to "cowboy-bebop"))
        waitUntil { "Cowboy Bebop: The Movie" in texts(details) }
        val sheet = mappingsSheet(details)
        // An adapter set on the list marks the mappings as loaded.
        waitUntil { sheet.find<ListView>(R.id.list_media_mappings).adapter != null }
        assertTrue(texts(sheet).containsAll(listOf("MyAnimeList", "https://myanimelist.net/anime/1", "AniList", "https://anilist.co/anime/1")))

        // A second sheet opened while the server is unavailable must show its error and hide its
        // progress bar.
        standIn.server.unavailable = true
        val failed = mappingsSheet(details)
        waitUntil { failed.find<View>(R.id.tv_error_media_mappings).visibility == View.VISIBLE }
        assertEquals(View.GONE, failed.find<View>(R.id.progress_bar_media_mappings).visibility)
    }

    @Test
    fun closingTheMappingsSheetWhileItLoadsThrowsNothing() {
        val details = startApp().navigate(R.id.details_fragment, bundleOf("type" to "anime", "slug" to "cowboy-bebop"))
        waitUntil { "Cowboy Bebop: The Movie" in texts(details) }
        val failures = mutableListOf<Throwable>()
        // Uncaught exceptions on the test thread are collected so the test can assert that none
        // happened; finally removes the handler so it does not reach later tests.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            // the stand-in answers nobody while the test holds it, so the sheet closes before its answer
            val progress = synchronized(standIn.server) {
                val progress = mappingsSheet(details).find<View>(R.id.progress_bar_media_mappings)
                ShadowDialog.getLatestDialog().dismiss()
                waitUntil { true }
                // The progress view is carried out of the lock so it can still be checked once the
                // held answer arrives.
                progress
            }
            waitUntil { progress.visibility == View.GONE }
            assertEquals(emptyList<Throwable>(), failures)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }

    @Test
    fun aChosenThemeIsStoredAndUsedAfterRecreation() {
        // launch returns a controller, so the activity can be recreated and the new instance read
        // through get().
        val controller = launch(MainActivity::class.java)
        val settings = controller.get().navigate(R.id.settings_nav_graph, android.os.Bundle())
        waitUntil { "Night" in texts(settings) }
        clickText(settings, "Night")
        // The recreated activity must apply the theme stored when Night was clicked.
        controller.recreate()

        assertEquals(AppTheme.Night, AppTheme.stored(controller.get()))
        val primary = TypedValue()
        controller.get().theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
        // toInt() turns the ARGB literal, which is too large for Int, into the signed Int that
        // TypedValue.data holds.
        assertEquals(0xFFFFB300.toInt(), primary.data)
    }
}
