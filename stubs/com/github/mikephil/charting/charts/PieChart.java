/*
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart is not served by any
 * registry): draws its entries as slices of a circle, in proportion to their values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without data, whereas MPAndroidChart shows its no-data text.
        if (data == null) {
            return;
        }
        float total = 0f;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            total += entry.getValue();
        }
        float size = Math.min(getWidth(), getHeight());
        // The pie sits top-left with no hole or labels; MPAndroidChart centers it and by default
        // draws a hole.
        RectF bounds = new RectF(0, 0, size, size);
        float start = -90f;
        int index = 0;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            float sweep = total == 0f ? 0f : 360f * entry.getValue() / total;
            paint.setColor(Color.HSVToColor(new float[] {(index++ * 67) % 360, 0.6f, 0.9f}));
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
