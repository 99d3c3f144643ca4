/*
 * TextValue wrapping one String, fixed at construction.
 */
package unnamed;

public final class TextWrapper5 implements TextValue {

    public final String text;

    public TextWrapper5(String text) {
        this.text = text;
    }
}
