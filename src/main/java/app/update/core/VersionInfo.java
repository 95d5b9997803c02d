package app.update.core;

public class VersionInfo {

    // Always throws a NullPointerException.
    public String getDescription() {
        throw null;
    }

    // Always throws a NullPointerException.
    public String getReleaseDate() {
        throw null;
    }
}
