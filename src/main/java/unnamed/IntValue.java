/*
 * SpacerContent holding one immutable int, readable directly or through getValue().
 */
package unnamed;

public final class IntValue implements SpacerContent {

	public final int value;

	public IntValue(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}
}
