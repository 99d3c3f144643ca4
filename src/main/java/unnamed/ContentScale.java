/*
 * Wraps one int; equality and hash depend only on that int, and the static toString formats a raw
 * value without building an instance.
 */
package unnamed;

public final class ContentScale {
    public final int value;

    public ContentScale(int value) {
        super();
        this.value = value;
    }

    /**
     * Produces the prefix, then the value, then a closing parenthesis; a value of 3 gives
     * ContentScale(value=3).
     */
    public static String toString(int value) {
        return ResourceAndStringUtils.appendIntChar("ContentScale(value=", value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ContentScale && this.value == ((ContentScale) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return ContentScale.toString(value);
    }
}
