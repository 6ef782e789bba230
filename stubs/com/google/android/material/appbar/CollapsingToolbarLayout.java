/* Stand-in for Material Components' CollapsingToolbarLayout (its resources need an aapt that reads <macro>): a frame holding the toolbar and its image. */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain frame: nothing collapses on scroll.
 */
public class CollapsingToolbarLayout extends android.widget.FrameLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
