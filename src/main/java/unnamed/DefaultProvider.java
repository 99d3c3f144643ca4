/*
 * Final ValueSource implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultProvider implements ValueSource {
}
