package unnamed;

/**
 * Immutable NamedState that holds a single name string.
 */
public final class NamedValue2 implements NamedState {
    public final String name;

    public NamedValue2(String name) {
        this.name = name;
    }
}
