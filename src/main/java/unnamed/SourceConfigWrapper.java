/*
 * Presents a NamedItem.SourceConfig as a SourceMarker by wrapping it in a final field.
 */
package unnamed;

public final class SourceConfigWrapper implements SourceMarker {
    public final NamedItem.SourceConfig source;

    public SourceConfigWrapper(NamedItem.SourceConfig source) {
        this.source = source;
    }
}
