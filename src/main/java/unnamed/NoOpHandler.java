package unnamed;

/**
 * Command marker that carries no data.
 */
public final class NoOpHandler implements StoreCommand {}
