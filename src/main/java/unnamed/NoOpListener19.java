package unnamed;

/**
 * Empty implementation of ServiceContract that adds no members of its own.
 */
public final class NoOpListener19 implements ServiceContract {
}
