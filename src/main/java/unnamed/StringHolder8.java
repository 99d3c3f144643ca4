/*
 * Holds one string set at construction and returns it from getValue.
 */
package unnamed;

public final class StringHolder8 implements ValueHolder {
	public final String value;

	public StringHolder8(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
