/*
 * Section list item holding one string resource as its title, with value equality on that
 * resource.
 */
package unnamed;

public final class SectionTitle2 implements SectionItem {
    public final StringResource text;

    public SectionTitle2(StringResource text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SectionTitle2) {
                SectionTitle2 title = (SectionTitle2)other;
                if (text.equals(title.text)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses only text.resId, so any two titles whose text is equal must share the same
        // resId for hashing to stay consistent with equals.
        return Integer.hashCode(text.resId);
    }

    @Override
    public final String toString() {
        // Printed as SectionTitle(text=...) through the concat helper.
        return StringBuilderUtil.concat("SectionTitle(text=", text, ")");
    }
}
