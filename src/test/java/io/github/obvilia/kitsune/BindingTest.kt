/*
 * Inflates the media item layout under Robolectric and checks its data bindings directly, without
 * starting an activity.
 */
package io.github.obvilia.kitsune

import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import io.github.obvilia.kitsune.databinding.ItemMediaBinding
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun itemMediaShowsTitleAndHidesEmptyOverlayTag() {
        val binding = ItemMediaBinding.inflate(inflater)
        binding.data = MediaAdapter(anime("1", "Cowboy Bebop"))
        // An empty overlay text hides the tag's parent rather than the tag itself, and a non-empty
        // text shows it again.
        binding.overlayTagText = ""
        // executePendingBindings applies the values set above right away instead of on the next
        // frame.
        binding.executePendingBindings()

        assertEquals("Cowboy Bebop", binding.tvTitle.text.toString())
        assertEquals(View.GONE, (binding.tvOverlayTag.parent as View).visibility)

        binding.overlayTagText = "Completed"
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, (binding.tvOverlayTag.parent as View).visibility)
    }
}
