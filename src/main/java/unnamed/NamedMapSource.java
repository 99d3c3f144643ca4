/*
 * MapSource backed by a MapSourceInfo whose style URI is read once, when the object is built.
 */
package unnamed;

public final class NamedMapSource extends MapSource {
    public final MapSourceInfo source;
    public final String styleUri;

    public NamedMapSource(MapSourceInfo source) {
        this.source = source;
        this.styleUri = source.getStyleUri();
    }

    /**
     * Returns the URI captured in the constructor rather than asking source again.
     */
    @Override
    public final String getStyleUri() {
        return this.styleUri;
    }
}
