/*
 * Builds one shared solid-color brush from Color.defaultValue when the class initializes.
 */
package unnamed;

public final class DefaultConfig5 {
	public static final SolidColorBrush DEFAULT;

	static {
		long colorValue = Color.defaultValue;
		DEFAULT = new SolidColorBrush(colorValue);

		new TextStyle3(DEFAULT, null, null, 126);
	}
}
