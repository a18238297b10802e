package com.bralatec.weima.util.rxbus;

/**
 * Creates one shared RxBus through a holder class and hands it out.
 */
public final class BusProvider {
    private BusProvider() {}

    public static Bus getBus() {
        return BusHolder.bus;
    }

    private static final class BusHolder {
        static final Bus bus = new RxBus();
    }
}
