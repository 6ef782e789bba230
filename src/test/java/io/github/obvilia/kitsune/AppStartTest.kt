package io.github.obvilia.kitsune

import io.github.obvilia.kitsune.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityStartsOnHomeExplore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(R.id.home_explore_fragment, activity.navController.currentDestination?.id)
        assertNotNull(activity.findViewById(R.id.section_trending))
    }
}
