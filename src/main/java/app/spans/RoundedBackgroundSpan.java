/*
 * Replaces a run of text with a rounded rectangle in one color and the same text drawn on top in
 * another. getSize reserves the width, and draw paints within it, restoring the paint color
 * afterwards.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws a round edged background behind
 * the text in {@link android.text.Spanned}
 *
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {

        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus 60: 20 padding on each side of the text and a 20 gap after the
        // rectangle, so text 100 wide reserves 160.
        return ((int) paint.measureText(text, start, end)) + 20 + 20 + 20;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Saved so the shared Paint is left as it was found.
        int initialColor = paint.getColor();

        paint.setColor(backgroundColor);

        canvas.drawRoundRect(new RectF(x, top + 10, ((int) paint.measureText(text, start, end)) + 20 + 20 + x, bottom - 10), 30, 30, paint);

        paint.setColor(textColor);

        canvas.drawText(text, start, end, x + 20, y - 5, paint);

        paint.setColor(initialColor);
    }
}
