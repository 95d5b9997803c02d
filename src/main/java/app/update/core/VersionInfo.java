/*
 * Immutable pair of a version's description and release date, set once in the constructor and only
 * read through the getters.
 */
package app.update.core;

public class VersionInfo {

    private final String description;
    private final String releaseDate;

    public VersionInfo(String description, String releaseDate) {
        this.description = description;
        this.releaseDate = releaseDate;
    }

    public String getDescription() {
        return description;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
