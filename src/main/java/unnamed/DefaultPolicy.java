package unnamed;

/**
 * Empty Policy implementation that declares no members of its own.
 */
public final class DefaultPolicy implements Policy {}
