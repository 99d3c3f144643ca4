package unnamed;

/**
 * EmptyInterface implementation that has no state or members of its own.
 */
public final class NullTarget implements EmptyInterface {}
