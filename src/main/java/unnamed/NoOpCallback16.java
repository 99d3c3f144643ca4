/*
 * Adds no members to Callback8, so its behaviour is whatever that interface defines.
 */
package unnamed;

public final class NoOpCallback16 implements Callback8 {
}
