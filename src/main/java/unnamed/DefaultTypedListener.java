/*
 * Empty implementation of TypedListener2 that uses only the interface's defaults.
 */
package unnamed;

public final class DefaultTypedListener implements TypedListener2 {
}
