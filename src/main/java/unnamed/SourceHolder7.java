/*
 * Holds one DataSource in a final field to fill the SourceProvider role; it adds no behavior of
 * its own.
 */
package unnamed;

public final class SourceHolder7 implements SourceProvider {

    public final DataSource source;

    public SourceHolder7(DataSource source) {
        this.source = source;
    }
}
