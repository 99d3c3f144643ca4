/*
 * Immutable pair of packed long color values, one for an error's title and one for its text, with
 * value equality, hashing and a readable string form.
 */
package unnamed;

public final class AppErrorColors {

    public final long title;
    public final long text;

    public AppErrorColors(long title, long text) {
        this.title = title;
        this.text = text;
    }

    /**
     * Two instances are equal when both the title and the text compare equal under
     * ColorValue.areEqual; an object of any other type is never equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorColors)) {
            return false;
        }
        AppErrorColors appErrorColors = (AppErrorColors) obj;
        if (!ColorValue.areEqual(this.title, appErrorColors.title) || !ColorValue.areEqual(this.text, appErrorColors.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorValue.UNSPECIFIED;
        UnsignedLongCompanion companion = UnsignedLongType.Companion;
        // The hash is 31 * hash(title) + hash(text), so swapping title and text usually gives a
        // different hash.
        return Long.hashCode(this.text) + (Long.hashCode(this.title) * 31);
    }

    public final String toString() {
        return StringBuilderHelpers.concat("AppErrorColors(title=", ColorValue.toDisplayString(this.title), ", text=", ColorValue.toDisplayString(this.text), ")");
    }
}
