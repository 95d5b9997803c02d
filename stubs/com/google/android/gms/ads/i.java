package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' banner view (not served here): destroy a(), pause c() and resume d() do nothing.
 */
public class i {

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
