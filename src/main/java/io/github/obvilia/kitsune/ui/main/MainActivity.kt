/*
 * Sets the stored theme, inflates the layout and ties each bottom button to a top-level
 * destination of the navigation graph. Navigating pops the back stack down to the home screen,
 * which stays, and then puts the chosen screen above it, so switching between screens never piles
 * up entries.
 */
package io.github.obvilia.kitsune.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.ui.settings.AppTheme

/** Hosts the navigation graph; the buttons at the bottom open the top-level screens. */
class MainActivity : AppCompatActivity() {
    /**
     * Looked up on each access, so it works only after setContentView has added the nav host
     * fragment.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView, so that the views are
        // inflated with it.
        AppTheme.apply(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mapOf(
            R.id.btn_nav_home to R.id.home_explore_fragment,
            R.id.btn_nav_search to R.id.search_fragment,
            R.id.btn_nav_library to R.id.library_fragment,
            R.id.btn_nav_profile to R.id.profile_fragment
        ).forEach { (button, destination) ->
            findViewById<android.view.View>(button)?.setOnClickListener {
                // Tapping the button for the screen already shown does nothing.
                if (navController.currentDestination?.id == destination) return@setOnClickListener
                navController.navigate(destination, null, navOptions {
                    // Not inclusive, so the home screen stays at the bottom of the back stack.
                    popUpTo(R.id.home_explore_fragment)
                    launchSingleTop = true
                })
            }
        }
    }
}
