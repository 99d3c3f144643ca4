package unnamed;

/**
 * Empty Behavior implementation that declares no members of its own.
 */
public final class DefaultBehavior implements Behavior {}
