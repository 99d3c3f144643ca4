/*
 * Immutable TimelineEvent pairing a name with an enabled flag, both fixed at construction and
 * exposed through getters.
 */
package unnamed;

public final class NamedOption implements TimelineEvent {
    public final String name;
    public final boolean enabled;

    public NamedOption(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getName() {
        return name;
    }
}
