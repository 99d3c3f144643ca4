package unnamed;

/**
 * Implements ResultAction with no members, so only its type identity matters.
 */
public final class NoOpHandler implements ResultAction {}
