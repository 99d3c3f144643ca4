/*
 * Holds one SizeConverter, set at construction, in a public final field.
 */
package unnamed;

public final class SingleValueHolder2 {
	public final SizeConverter value;

	public SingleValueHolder2(SizeConverter value) {
		this.value = value;
	}
}
