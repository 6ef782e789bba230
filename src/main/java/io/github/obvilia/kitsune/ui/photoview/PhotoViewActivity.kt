/*
 * Reads the title, transition name, image URL and thumbnail URL from the intent extras. Glide
 * shows the thumbnail until the full image loads. The activity finishes from the toolbar's
 * navigation button or when the photo is dragged away.
 */
package io.github.obvilia.kitsune.ui.photoview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.ActivityPhotoViewBinding

/** A poster or picture in full, with its title; dragging it away closes it. */
class PhotoViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPhotoViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view)
        // With no extras, an empty bundle makes every getString return null instead of failing.
        val extras = intent.extras ?: Bundle()
        binding.toolbar.title = extras.getString("title")
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Set from the caller so that a shared-element transition can match this view.
        binding.ivPhoto.transitionName = extras.getString("transitionName")
        Glide.with(binding.ivPhoto).load(extras.getString("imageUrl"))
            .thumbnail(Glide.with(binding.ivPhoto).load(extras.getString("thumbnailUrl")))
            .into(binding.ivPhoto)
        binding.haulerView.setOnDragDismissedListener { finish() }
    }
}
