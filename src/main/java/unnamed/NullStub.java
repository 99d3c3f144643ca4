/*
 * Empty implementation of EmptyContract, with no fields or methods of its own.
 */
package unnamed;

public final class NullStub implements EmptyContract {
}
