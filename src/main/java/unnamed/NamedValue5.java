/*
 * Immutable holder exposing one string through getValue.
 */
package unnamed;

public final class NamedValue5 implements ValueProvider
{
	public final String value;

	public NamedValue5(String value)
	{
		this.value = value;
	}

	public final String getValue()
	{
		return this.value;
	}
}
