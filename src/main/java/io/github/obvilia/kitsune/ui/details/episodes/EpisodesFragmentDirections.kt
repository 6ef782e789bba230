/*
 * Exposes the graph-wide photo-view action from this screen by passing the same arguments to
 * MainNavGraphDirections; only transitionName defaults to null.
 */
package io.github.obvilia.kitsune.ui.details.episodes

import androidx.navigation.NavDirections
import io.github.obvilia.kitsune.MainNavGraphDirections

class EpisodesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPhotoViewActivity(
      imageUrl: String,
      title: String?,
      thumbnailUrl: String?,
      transitionName: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalPhotoViewActivity(imageUrl, title,
        thumbnailUrl, transitionName)
  }
}
