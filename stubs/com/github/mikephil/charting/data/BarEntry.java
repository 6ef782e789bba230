/* Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart is not served by any registry): a bar of height y (bars are drawn in order). */
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float y;

    public BarEntry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
