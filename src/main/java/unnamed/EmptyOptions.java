/*
 * An OptionsContract implementation that declares no state or behavior of its own.
 */
package unnamed;

public final class EmptyOptions implements OptionsContract {}
