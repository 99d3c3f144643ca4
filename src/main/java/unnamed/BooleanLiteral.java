/*
 * Immutable Literal holding one boolean, exposed both as a public field and through getEnabled.
 */
package unnamed;

public final class BooleanLiteral implements Literal {
    public final boolean enabled;

    public BooleanLiteral(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
