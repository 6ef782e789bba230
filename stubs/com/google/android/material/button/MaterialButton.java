/* Stand-in for Material Components' MaterialButton (its resources need an aapt that reads <macro>): a button with an optional icon before its text. */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;

public class MaterialButton extends android.widget.Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(Drawable icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    public void setIconPadding(int iconPadding) {
        setCompoundDrawablePadding(iconPadding);
    }
}
