/*
 * Used by the Robolectric tests to wait for background work, such as HTTP transfers from
 * UpdateServer, whose results reach the views through the main looper.
 */
package com.torlalix.realme.updater;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class Fixtures {

    /**
     * Runs the main looper until condition holds; fails after ten seconds.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Posted callbacks run before each check. The condition is tested before the deadline,
            // so a success found at the deadline still passes, and the 5 ms sleep lets other
            // threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
        }
    }
}
