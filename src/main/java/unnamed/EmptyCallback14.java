package unnamed;

/**
 * Callback implementation that declares no fields or methods of its own.
 */
public final class EmptyCallback14 implements Callback {
}
