/*
 * A layout item holding one StringResource, with value equality on that text and a readable
 * toString.
 */
package unnamed;

public final class Subtitle3 implements LayoutItem {
    public final StringResource text;

    public Subtitle3(StringResource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference check comes first; otherwise only another Subtitle3 whose text is equal
        // counts as equal.
        if (this != o) {
            if (o instanceof Subtitle3) {
                Subtitle3 other = (Subtitle3) o;
                return this.text.equals(other.text);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.text.value);
    }

    @Override
    public final String toString() {
        // The label is "Subtitle", not the class name, followed by the text's own string form.
        return StringHelper.concat("Subtitle(text=", this.text, ")");
    }
}
