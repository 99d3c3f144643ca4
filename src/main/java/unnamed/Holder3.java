/*
 * Mutable holder for one ContentValue; content is null until it is set.
 */
package unnamed;

public final class Holder3 {
    public ContentValue content;

    public Holder3() {
    }
}
