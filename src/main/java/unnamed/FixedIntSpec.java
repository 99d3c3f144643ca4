/*
 * IntSpecBase subclass whose shared INSTANCE passes 3 to the superclass constructor.
 */
package unnamed;

public final class FixedIntSpec extends IntSpecBase 
{
	public static final FixedIntSpec INSTANCE;

	public FixedIntSpec(final int n) {
		super(n);
	}

	static {
		INSTANCE = new FixedIntSpec(3);
	}
}
