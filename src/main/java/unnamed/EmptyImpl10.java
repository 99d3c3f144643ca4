/*
 * Final implementation of EmptyContract that declares no state or behaviour of its own.
 */
package unnamed;

public final class EmptyImpl10 implements EmptyContract {
}
