/*
 * Font source pairing a source string with a font family name.
 */
package unnamed;

public final class StringPair3 implements FontSource {
	public final String src;

	public final String fontFamily;

	public StringPair3(String src, String fontFamily) {
		this.src = src;
		this.fontFamily = fontFamily;
	}
}
