/*
 * Supplies a style URL read from the host once, at construction, so later changes on the host are
 * not seen.
 */
package unnamed;

public final class MapboxStyleSource extends BaseStyleSource {
    public final StyleHost host;
    public final String styleUrl;

    public MapboxStyleSource(StyleHost host) {
        this.host = host;
        this.styleUrl = host.getUrl();
    }

    @Override
    public final String getStyleUrl() {
        return this.styleUrl;
    }
}
