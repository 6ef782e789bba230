/*
 * Stand-in for Material Components' RangeSlider (its resources need an aapt that reads <macro>): holds
 * a range of values between valueFrom and valueTo and tells its listeners when they change.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RangeSlider extends View {
    private final List<OnChangeListener> listeners = new ArrayList<>();
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private List<Float> values = new ArrayList<>(Arrays.asList(0f, 1f));

    public RangeSlider(Context context) {
        super(context);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    /** Sets the thumbs' values, each kept between valueFrom and valueTo, and tells the listeners. */
    public void setValues(List<Float> values) {
        List<Float> bounded = new ArrayList<>();
        for (Float value : values) {
            bounded.add(Math.max(valueFrom, Math.min(valueTo, value)));
        }
        this.values = bounded;
        for (OnChangeListener listener : new ArrayList<>(listeners)) {
            for (Float value : bounded) {
                listener.onValueChange(this, value, true);
            }
        }
        invalidate();
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnChangeListener {
        void onValueChange(RangeSlider slider, float value, boolean fromUser);
    }
}
