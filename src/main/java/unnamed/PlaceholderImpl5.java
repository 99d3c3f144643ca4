/*
 * Empty implementation of ScreenEvent3 that declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl5 implements ScreenEvent3 {
}
