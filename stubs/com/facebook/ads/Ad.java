package com.facebook.ads;

/**
 * Stand-in for the Facebook audience network's Ad (not served here).
 */
public interface Ad {
}
