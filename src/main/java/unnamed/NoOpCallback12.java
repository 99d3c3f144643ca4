/*
 * Implements ScreenEvent3 without declaring any members of its own.
 */
package unnamed;

public final class NoOpCallback12 implements ScreenEvent3 {
}
