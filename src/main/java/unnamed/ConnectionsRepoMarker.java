/*
 * Wraps a LocalizedResources delegate. Its static helper turns an index into a numbered label, so
 * 3 becomes "3.".
 */
package unnamed;

public final class ConnectionsRepoMarker {
    public final LocalizedResources delegate;

    public ConnectionsRepoMarker(final LocalizedResources delegate) {
        this.delegate = delegate;
    }

    public static StringSource formatIndex(final int index) {
        return new StringSource(index + ".");
    }

}
