/* Stand-in for Material Components' MaterialDivider (its resources need an aapt that reads <macro>): a line between items. */
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialDivider extends android.view.View {
    public MaterialDivider(Context context) {
        super(context);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
