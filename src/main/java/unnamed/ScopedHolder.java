package unnamed;

/**
 * Holds one Dependency, fixed at construction, as a Modifier2.
 */
public final class ScopedHolder implements Modifier2 {

    public final Dependency dependency;

    public ScopedHolder(Dependency dependency) {
        this.dependency = dependency;
    }
}
