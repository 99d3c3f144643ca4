/*
 * Immutable pair of a name and an enabled flag, typed as Placeholder8.
 */
package unnamed;

public final class NamedFlag
implements Placeholder8 {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
