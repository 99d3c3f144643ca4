/*
 * An ExtendedCallback implementation with no members of its own.
 */
package unnamed;

public final class EmptyRegistryEntry implements ExtendedCallback {}
