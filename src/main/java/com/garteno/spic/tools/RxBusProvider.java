/*
 * Factory whose shared instance, returned by provider(), builds a new RxBus on every get call.
 * This class itself therefore never hands out the same RxBus twice.
 */
package com.garteno.spic.tools;

public final class RxBusProvider implements dagger.internal.Factory {
    private static final RxBusProvider instance = new RxBusProvider();

    @Override
    public Object get() {
        return newRxBus();
    }

    public RxBus newRxBus() {
        return new RxBus();
    }

    public static dagger.internal.Factory<RxBus> provider() {
        return instance;
    }
}
