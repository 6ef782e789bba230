/*
 * Builds the navigation directions for the global action that opens the photo view. The companion
 * factory wraps the four values in a private NavDirections, and navigation reads its action id and
 * Bundle from it.
 */
package io.github.obvilia.kitsune

import android.os.Bundle
import androidx.navigation.NavDirections

class MainNavGraphDirections private constructor() {
  private data class ActionGlobalPhotoViewActivity(
    public val imageUrl: String,
    public val title: String?,
    public val thumbnailUrl: String?,
    public val transitionName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_photo_view_activity

    /**
     * Builds a new Bundle on each read; a null title, thumbnail or transition name is stored as
     * null under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        result.putString("title", this.title)
        result.putString("thumbnailUrl", this.thumbnailUrl)
        result.putString("transitionName", this.transitionName)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPhotoViewActivity(
      imageUrl: String,
      title: String?,
      thumbnailUrl: String?,
      transitionName: String? = null
    ): NavDirections = ActionGlobalPhotoViewActivity(imageUrl, title, thumbnailUrl, transitionName)
  }
}
