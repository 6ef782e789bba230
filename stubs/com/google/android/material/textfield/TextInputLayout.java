/* Stand-in for Material Components' TextInputLayout (its resources need an aapt that reads <macro>): a vertical frame around a text field, with its error. */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class TextInputLayout extends android.widget.LinearLayout {
    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The EditText child this layout frames, or null. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    public void setError(CharSequence error) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setError(error);
        }
    }

    public CharSequence getError() {
        EditText editText = getEditText();
        return editText == null ? null : editText.getError();
    }
}
