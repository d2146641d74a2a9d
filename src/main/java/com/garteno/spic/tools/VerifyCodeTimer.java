/*
 * A countdown that shows the remaining whole seconds on an optional TextView and keeps it
 * unclickable while counting, then shows a retry label and makes it clickable again. Without a
 * TextView the callbacks do nothing.
 */
package com.garteno.spic.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer {

    private TextView textView;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.textView.setClickable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.textView == null) {
            return;
        }
        // The cast binds before the division, so 59500 ms becomes 59 and shows "59s".
        this.textView.setText((int) millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        if (this.textView == null) {
            return;
        }
        this.textView.setText("重新获取");
        this.textView.setClickable(true);

    }
}
