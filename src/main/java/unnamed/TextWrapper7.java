/*
 * TextSource holding one String, set at construction and returned unchanged by getValue.
 */
package unnamed;

public final class TextWrapper7 implements TextSource 
{
	public final String value;

	public TextWrapper7(final String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}

}
