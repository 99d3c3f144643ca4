/*
 * Empty implementation of PlaceholderContract that adds no members of its own.
 */
package unnamed;

public final class PlaceholderContractImpl implements PlaceholderContract {}
