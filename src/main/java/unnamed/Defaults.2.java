/*
 * Holds two separately created default specs, both built with the same argument, 2.
 */
package unnamed;

public abstract class Defaults {
	public static final DefaultSpec first;
	public static final DefaultSpec second;

	static {
		first = new DefaultSpec(2);
		second = new DefaultSpec(2);
	}
}
