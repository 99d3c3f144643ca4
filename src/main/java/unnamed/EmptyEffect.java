package unnamed;

/**
 * Effect implementation that declares no fields or methods of its own.
 */
public final class EmptyEffect implements Effect {
}
