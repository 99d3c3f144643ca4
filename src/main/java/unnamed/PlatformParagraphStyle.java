package unnamed;

/**
 * Immutable paragraph setting that pairs a font-padding flag with an emoji-support mode; equals
 * and hashCode compare both fields.
 */
public final class PlatformParagraphStyle {

    /**
     * Shared default with emoji mode 0 and font padding off, the same values the no-argument
     * constructor uses.
     */
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this(0, false);
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle style = (PlatformParagraphStyle) other;

        if (this.includeFontPadding != style.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == style.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        int flagHash = Boolean.hashCode(this.includeFontPadding);
        // Boolean hash times 31 plus the int hash: for false and 0 this gives 1237 * 31 + 0 =
        // 38347.
        return Integer.hashCode(this.emojiSupportMatch) + flagHash * 31;
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" +
                this.includeFontPadding +
                ", emojiSupportMatch=" +
                EmojiSupportMatch.a(this.emojiSupportMatch) +
                ")";
    }

    /**
     * The int mode comes first and the flag second, the reverse of the order the fields are
     * declared in.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

}
