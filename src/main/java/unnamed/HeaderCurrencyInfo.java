/*
 * Value holder for a header's label and value strings, with equality by both fields and a readable
 * toString.
 */
package unnamed;

public final class HeaderCurrencyInfo {
    public final StringSource text;
    public final StringSource value;

    public HeaderCurrencyInfo(StringSource text, StringSource value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderCurrencyInfo)) {
            return false;
        }
        HeaderCurrencyInfo headerCurrencyInfo = (HeaderCurrencyInfo) other;
        return this.text.equals(headerCurrencyInfo.text) && this.value.equals(headerCurrencyInfo.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text content's hash plus the value content's hash, so swapping
        // text and value normally changes the result.
        return this.value.content.hashCode() + (this.text.content.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderCurrencyInfo(text=" + this.text + ", value=" + this.value + ")";
    }
}
