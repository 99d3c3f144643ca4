/*
 * Empty final implementation of ImplProvider that adds no members.
 */
package unnamed;

public final class DefaultImpl implements ImplProvider {}
