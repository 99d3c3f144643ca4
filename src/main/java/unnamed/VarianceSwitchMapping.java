/*
 * Fills a table with one slot per TypeVariance value, putting case numbers 1, 2 and 3 at indices 0
 * to 2.
 */
package unnamed;

public abstract class VarianceSwitchMapping {
	// Maps TypeVariance ordinals to switch case numbers.
	public static final int[] $SwitchMap$unnamed$TypeVariance;

	static {
		int[] cases = new int[TypeVariance.values().length];
		// Each write sits in its own try, so a NoSuchFieldError stops only that entry, and any
		// slot left unwritten stays 0.
		try {
			TypeVariance variance = TypeVariance.INVARIANT;
			cases[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			TypeVariance variance = TypeVariance.INVARIANT;
			cases[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			TypeVariance variance = TypeVariance.INVARIANT;
			cases[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$TypeVariance = cases;
	}
}
