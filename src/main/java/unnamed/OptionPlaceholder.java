/*
 * Empty OptionMarker implementation with no fields or methods.
 */
package unnamed;

public final class OptionPlaceholder implements OptionMarker {
}
