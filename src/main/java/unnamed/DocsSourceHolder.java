/*
 * Wraps a TravelDocsManager so it can be passed wherever a DocsSource is expected.
 */
package unnamed;

public final class DocsSourceHolder implements DocsSource {
    public final TravelDocsManager source;

    public DocsSourceHolder(TravelDocsManager source) {
        this.source = source;
    }
}
