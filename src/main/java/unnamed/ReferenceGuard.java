/*
 * A Guard implementation that declares no members of its own.
 */
package unnamed;

public final class ReferenceGuard implements Guard {
}
