package io.github.obvilia.kitsune.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** The card of a media item: its poster keeps the poster's aspect ratio (width to height 1 to 1.43). */
class MediaItemCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width * POSTER_RATIO).toInt(), MeasureSpec.EXACTLY))
    }

    companion object {
        private const val POSTER_RATIO = 1.43f
    }
}
