/*
 * Keeps the identifier it was built with alongside a mutable current one; both start out equal.
 */
package unnamed;

public final class SwappableRef {

    public final Identifier initial;

    public Identifier current;

    public SwappableRef(Identifier identifier) {
        this.initial = identifier;
        this.current = identifier;
    }
}
