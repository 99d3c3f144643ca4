package unnamed;

/**
 * A command with no behaviour of its own.
 */
public final class NoOpCommand implements Command3 {}
