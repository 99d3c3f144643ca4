/*
 * Holds one ComponentType given at construction and returns it from getSource.
 */
package unnamed;

public final class SourceHolder4 implements PayloadContract {
    public final ComponentType source;

    public SourceHolder4(ComponentType source) {
        this.source = source;
    }

    public final ComponentType getSource() {
        return this.source;
    }
}
