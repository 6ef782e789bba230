/* Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart is not served by any registry): a value (its label is not drawn). */
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, String label) {
        // The label is dropped, unlike the library, which keeps it.
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
