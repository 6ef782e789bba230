/* Stand-in for Material Components' RangeSlider (its resources need an aapt that reads <macro>): a slider over a range of values. */
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

public class RangeSlider extends android.view.View {
    public RangeSlider(Context context) {
        super(context);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
