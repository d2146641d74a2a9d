package com.garteno.spic.tools;

public final class RxBusProvider implements hi.e_2 {
    private static final RxBusProvider instance = new RxBusProvider();

    @Override
    public Object b() {
        // Builds a new RxBus on every call, so the provider itself shares no instance.
        return newRxBus();
    }

    public RxBus newRxBus() {
        return new RxBus();
    }

    public static hi.e_2<RxBus> provider() {
        return instance;
    }
}
