/*
 * Implements NoOpAdapterContract with no fields or methods of its own.
 */
package unnamed;

public final class NoOpAdapter3 implements NoOpAdapterContract {
}
