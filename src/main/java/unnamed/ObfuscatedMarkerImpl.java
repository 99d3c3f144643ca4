/*
 * Implements Marker and has no members or state of its own.
 */
package unnamed;

public final class ObfuscatedMarkerImpl implements Marker {
}
