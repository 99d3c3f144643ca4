/*
 * A title layout item that holds one StringResource and bases its equality, hash and string form
 * on it.
 */
package unnamed;

public final class TitleValue2 implements LayoutItem {

    public final StringResource text;

    public TitleValue2(final StringResource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof TitleValue2 &&
                this.text.equals(((TitleValue2) other).text)
        );
    }

    @Override
    public final int hashCode() {
        // The hash uses only the resource id, while equals compares the whole StringResource.
        return Integer.hashCode(this.text.id);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat(
                "Title(text=",
                this.text,
                ")"
        );
    }
}
