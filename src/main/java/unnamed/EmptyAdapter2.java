package unnamed;

/**
 * Implements AdapterContract with no members or state of its own.
 */
public final class EmptyAdapter2 implements AdapterContract {
}
