/*
 * Checks that RoundedBackgroundSpan.getSize returns the measured width of the spanned characters
 * plus 60.
 */
package app.spans;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the span needs no app of its own
public class RoundedBackgroundSpanTest {

    @Test
    public void sizeIsTheTextPlusPaddingAndGap() {
        Paint paint = new Paint();
        paint.setTextSize(40f);
        String text = "mentor";
        // Measures characters 1 to 4 ("ent") at text size 40; the cast drops any fraction of the
        // width.
        int measured = (int) paint.measureText(text, 1, 4);

        int size = new RoundedBackgroundSpan(0xff00ff00, 0xff000000).getSize(paint, text, 1, 4, null);

        // For example, a measured width of 70 must give a size of 130.
        assertEquals(measured + 60, size);
    }
}
