/*
 * View state for a title given as a text resource. Equality compares the wrapped ResourceIdSource,
 * and hashCode uses its getText value.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TitleItem implements ViewState {
    public final TextSource.ResourceIdSource text;

    public TitleItem(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TitleItem) {
            // A null text throws NullPointerException here instead of returning false.
            return text.equals(((TitleItem) obj).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its int unchanged, so the hash equals getText().
        return Integer.hashCode(text.getText());
    }

    @Override
    public final String toString() {
        return "Title(text=" + text + ")";
    }
}
