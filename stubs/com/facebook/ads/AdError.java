package com.facebook.ads;

/**
 * Stand-in for the Facebook audience network's AdError (not served here); the stand-in never reports one.
 */
public class AdError {
}
