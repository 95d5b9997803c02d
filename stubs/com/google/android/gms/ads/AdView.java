package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' banner view (not served here): destroy, pause and resume do nothing.
 */
public class AdView {

    /**
     * Does nothing here, unlike the real banner.
     */
    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
