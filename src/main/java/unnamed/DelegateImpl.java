/*
 * Final class with no members that only implements SerializableMarker.
 */
package unnamed;

public final class DelegateImpl implements SerializableMarker {
}
