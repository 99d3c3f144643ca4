/*
 * Subtype of ScreenStateListener2 that declares no members of its own.
 */
package unnamed;

public interface ScreenEvent3 extends ScreenStateListener2 {
}
