/*
 * Mutable holder for a count, a set of flags and a long timestamp.
 */
package unnamed;

public final class StatePacket {
	public int count;
	public int flags;
	public long timestamp;
}
