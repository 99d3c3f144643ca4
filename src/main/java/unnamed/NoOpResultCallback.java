/*
 * Empty implementation of ResultCallback; it declares no members of its own.
 */
package unnamed;

public final class NoOpResultCallback implements ResultCallback {
}
