/*
 * Immutable value holder for one firmware update: the constructor takes eight strings in a fixed
 * order and each getter returns one of them unchanged. Nothing is parsed or checked here, so size,
 * date and version stay free text and nulls pass straight through.
 */
package com.torlalix.realme.updater.activity.version;

/**
 * One firmware update of a device, as listed in the device's "updates" array.
 */
public class UpdateItem {
    private final String date, download, md5, region, size, system, version, changelog;

    /**
     * The order matters because every argument is a String: swapping two still compiles and only
     * shows up as wrong text, e.g. ("d", "u", "m", "Global", ...) sets date, download, md5 and
     * region.
     */
    public UpdateItem(String date, String download, String md5, String region, String size, String system,
                      String version, String changelog) {
        this.date = date;
        this.download = download;
        this.md5 = md5;
        this.region = region;
        this.size = size;
        this.system = system;
        this.version = version;
        this.changelog = changelog;
    }

    public String getDate() {
        return date;
    }

    public String getDownloadUrl() {
        return download;
    }

    public String getMd5() {
        return md5;
    }

    public String getRegion() {
        return region;
    }

    public String getSize() {
        return size;
    }

    public String getSystem() {
        return system;
    }

    public String getVersion() {
        return version;
    }

    public String getChangelog() {
        return changelog;
    }
}
