/*
 * Immutable name and stream URL of one station; other code uses the name "ad" to mark an ad
 * placeholder row.
 */
package fm.radio.arab.Models;

public class StationsModel {
    private final String name, url;

    public StationsModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() { return name; }

    public String getUrl() { return url; }
}
