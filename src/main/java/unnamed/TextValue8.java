/*
 * TextContent that holds one String, kept exactly as passed to the constructor.
 */
package unnamed;

public final class TextValue8 implements TextContent {
    public final String text;

    public TextValue8(String text) {
        this.text = text;
    }
}
