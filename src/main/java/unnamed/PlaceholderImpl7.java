/*
 * Empty ScreenEvent3 implementation with no fields or methods.
 */
package unnamed;

public final class PlaceholderImpl7 implements ScreenEvent3 {}
