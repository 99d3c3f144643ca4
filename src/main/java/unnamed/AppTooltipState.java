/*
 * Holds a tooltip's title source, text source and visibility flag in final fields. Equality
 * compares all three by value, with the same reference returning true at once. The hash mixes the
 * two resource ids with the flag, and toString prints the three fields in a fixed order.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class AppTooltipState {
    public final TextSource.ResourceIdSource text;
    public final TextSource.ResourceIdSource title;
    public final boolean isVisible;

    public AppTooltipState(TextSource.ResourceIdSource title, TextSource.ResourceIdSource text, boolean isVisible) {
        this.title = title;
        this.text = text;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppTooltipState) {
                AppTooltipState that = (AppTooltipState) other;
                if (this.title.equals(that.title)
                        && this.text.equals(that.text)
                        && this.isVisible == that.isVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the title id by 31 and folds in the text id through HashUtils.combine. It
        // then adds Boolean.hashCode of the flag, which is 1231 for true and 1237 for false.
        int hash = Integer.hashCode(this.title.id) * 31;
        int combined = HashUtils.combine(this.text.id, hash, 31);
        return Boolean.hashCode(this.isVisible) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppTooltipState(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", isVisible=");
        return StringBuilderHelpers.appendBoolAndString(sb, this.isVisible, ")");
    }
}
