package unnamed;

/**
 * Command marker that carries no data.
 * Implements ResultAction with no members, so only its type identity matters.
 */
public final class NoOpHandler implements StoreCommand, ResultAction {}
