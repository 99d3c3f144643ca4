/*
 * Int-backed value type for emoji matching modes; equality, hash and text all derive from value
 * alone.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Maps 0, 1 and 2 to their mode names; any other int falls through to an Invalid(value=...)
     * label built by concat.
     */
    public static String nameOf(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        if (i == 2) {
            return "EmojiSupportMatch.All";
        }
        return DataClassHelpers.concat("Invalid(value=", i, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return nameOf(value);
    }
}
