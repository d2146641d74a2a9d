package com.garteno.spic.tools;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class CountdownUtils {
    /**
     * Safe to call with null or with an already unsubscribed subscription.
     */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static hv.k_2<Integer> countdownFlowable(int period) {
        // Negative periods clamp to 0.
        if (period < 0) {
            period = 0;
        }
        final int total = period;
        return hv.k_2.a(0L, 1L, TimeUnit.SECONDS)
                .c(ix.a_2.b())
                .a(hx.a_2.a())
                .o(new ic.h_2<Long, Integer>() {
                    @Override
                    public Integer a(Long aLong) throws Exception {
                        // Tick 0 maps to period - 1, so with a period of 3, ticks 0, 1 and 2 give
                        // 2, 1 and 0.
                        return total - aLong.intValue() - 1;
                    }
                })
                .f((long) period);
    }

    public static hv.y_2<Integer> countdownObservable(int period) {
        // Negative periods clamp to 0.
        if (period < 0) {
            period = 0;
        }
        final int total = period;
        return hv.y_2.a(0L, 1L, TimeUnit.SECONDS)
                .c(ix.a_2.b())
                .a(hx.a_2.a())
                .o(new ic.h_2<Long, Integer>() {
                    @Override
                    public Integer a(Long aLong) throws Exception {
                        // Same mapping: with a period of 3, ticks 0, 1 and 2 give 2, 1 and 0.
                        return total - aLong.intValue() - 1;
                    }
                })
                .f((long) period);
    }
}
