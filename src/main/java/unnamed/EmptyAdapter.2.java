/*
 * Implements Adapter without adding any fields or methods of its own.
 */
package unnamed;

public final class EmptyAdapter implements Adapter {
}
