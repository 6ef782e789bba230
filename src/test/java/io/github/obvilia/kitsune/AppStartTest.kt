/*
 * Starts the app under Robolectric with the StandInServer rule active and checks that it opens on
 * the home explore destination with the trending section present.
 */
package io.github.obvilia.kitsune

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun mainActivityStartsOnHomeExplore() {
        val activity = startApp()

        assertEquals(R.id.home_explore_fragment, activity.navController.currentDestination?.id)
        assertNotNull(activity.findViewById(R.id.section_trending))
    }
}
