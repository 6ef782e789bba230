/* Stand-in for Material Components' SearchView (its resources need an aapt that reads <macro>): a search field over its results. */
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Empty frame: no search field is made.
 */
public class SearchView extends android.widget.FrameLayout {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
