/*
 * Implements ExtensionsMarker with no fields or methods, so each instance carries no data.
 */
package unnamed;

public final class EmptyExtensions implements ExtensionsMarker {}
