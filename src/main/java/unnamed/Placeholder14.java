package unnamed;

/**
 * Declares no members beyond what Dispatcher2 supplies.
 */
public final class Placeholder14 implements Dispatcher2 {
}
