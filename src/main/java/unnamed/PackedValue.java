/*
 * TimeValue holding one long, fixed at construction, with no methods of its own.
 */
package unnamed;

public final class PackedValue implements TimeValue 
{
	public final long value;

	public PackedValue(final long value) {
		this.value = value;
	}
}
