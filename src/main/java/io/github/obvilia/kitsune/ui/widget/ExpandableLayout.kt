/*
 * Shows the children present while isExpanded is true and makes each of them GONE otherwise,
 * applying this each time it is set; toggle flips it.
 */
package io.github.obvilia.kitsune.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame that shows its content only while expanded. */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var isExpanded = false
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).visibility = if (value) VISIBLE else GONE
        }

    fun toggle() {
        isExpanded = !isExpanded
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Re-applies the state so that inflated children start hidden.
        isExpanded = isExpanded
    }
}
