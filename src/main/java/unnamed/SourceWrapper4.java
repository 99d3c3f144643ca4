/*
 * An EventMarker2 that carries one SourceInfo, fixed at construction and exposed through
 * getSource.
 */
package unnamed;

public final class SourceWrapper4 implements EventMarker2 {
    public final SourceInfo source;

    public SourceWrapper4(SourceInfo source) {
        this.source = source;
    }

    public final SourceInfo getSource() {
        return this.source;
    }
}
