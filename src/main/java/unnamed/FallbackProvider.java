/*
 * Final implementation of FallbackContract that declares no members of its own.
 */
package unnamed;

public final class FallbackProvider implements FallbackContract {
}
