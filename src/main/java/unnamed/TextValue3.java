/*
 * Holds a fixed string as a TextSource.
 */
package unnamed;

final public class TextValue3 implements TextSource {

    public final String text;

    public TextValue3(String text) {
        this.text = text;
    }

}
