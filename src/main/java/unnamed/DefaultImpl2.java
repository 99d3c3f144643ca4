/*
 * Declares no members of its own and relies entirely on what Callback3 defines.
 */
package unnamed;

public final class DefaultImpl2 implements Callback3 {
}
