/*
 * Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart is not served by any
 * registry): draws its entries as bars side by side, in proportion to the highest.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without data, whereas MPAndroidChart shows its no-data text.
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        List<BarEntry> entries = data.getDataSet().getEntries();
        float highest = 0f;
        for (BarEntry entry : entries) {
            highest = Math.max(highest, entry.getY());
        }
        // Bars go in list order with one color and no axes or labels, unlike MPAndroidChart.
        float width = (float) getWidth() / entries.size();
        paint.setColor(Color.rgb(244, 107, 69));
        for (int i = 0; i < entries.size(); i++) {
            float height = highest == 0f ? 0f : getHeight() * entries.get(i).getY() / highest;
            canvas.drawRect(i * width + 1, getHeight() - height, (i + 1) * width - 1, getHeight(), paint);
        }
    }
}
