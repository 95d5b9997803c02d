/*
 * Shared mutable static that starts empty, so an early list enqueues nothing.
 */
package com.torlalix.realme.updater.downloader;

/**
 * The URLs that the next DownloadListActivity enqueues; each caller replaces the whole array.
 */
public class DownloadLinks {
    public static String[] urls = new String[0];
}
