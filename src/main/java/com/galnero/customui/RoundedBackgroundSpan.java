/*
 * A text span that draws its stored text in one colour inside an outlined rounded rectangle.
 * getSize and draw measure the text and range given to the constructor, not the arguments the
 * layout passes in, so the span's width comes from that stored slice.
 */
package com.galnero.customui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private CharSequence text;
    private int bgColor;
    private int start;
    private int end;

    public RoundedBackgroundSpan(CharSequence text, int start, int end, int bgColor) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.bgColor = bgColor;
    }

    public CharSequence getText() {
        return text;
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Stroke style makes the rectangle an outline; it stays set on the paint, so the text is
        // drawn outlined too.
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(x, top, x + measureText(paint, this.text.toString(), this.start, this.end), bottom);
        paint.setColor(bgColor);
        // Corners use a radius of 8 pixels in both directions.
        canvas.drawRoundRect(rect, 8, 8, paint);
        paint.setColor(bgColor);
        canvas.drawText(this.text, this.start, this.end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Total width of this span
        return Math.round(measureText(paint, this.text, this.start, this.end));
    }
}
