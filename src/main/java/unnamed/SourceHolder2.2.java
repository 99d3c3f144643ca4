/*
 * SourceBase subclass carrying one mutable SourceData reference.
 */
package unnamed;

public final class SourceHolder2 extends SourceBase {
    public SourceData source;
}
