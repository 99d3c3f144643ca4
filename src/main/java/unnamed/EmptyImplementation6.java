/*
 * Implements Callback5 without adding any fields or methods of its own.
 */
package unnamed;

public final class EmptyImplementation6 implements Callback5 {
}
