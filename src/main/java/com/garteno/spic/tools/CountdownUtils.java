/*
 * Builds once-per-second countdown streams in Flowable and Observable form. Interval ticks are
 * mapped to the seconds remaining and delivered on the Android main thread. A null-tolerant
 * unsubscribe is also provided for older rx Subscriptions.
 */
package com.garteno.spic.tools;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import rx.Subscription;

public class CountdownUtils {
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static Flowable<Integer> countdownFlowable(int period) {
        // Negative periods are clamped to 0, which makes take(0) complete without emitting
        // anything.
        if (period < 0) {
            period = 0;
        }
        final int total = period;
        return Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // The first tick is 0 and fires at once. For period 3 the values are 2, 1,
                        // 0, and take stops after the third.
                        return total - aLong.intValue() - 1;
                    }
                })
                .take((long) period);
    }

    /**
     * Same countdown as countdownFlowable, returned as an Observable, which has no backpressure
     * handling.
     */
    public static Observable<Integer> countdownObservable(int period) {
        if (period < 0) {
            period = 0;
        }
        final int total = period;
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return total - aLong.intValue() - 1;
                    }
                })
                .take((long) period);
    }
}
