/*
 * Chip key that wraps a resource-id text source. Equality compares the wrapped source, and the
 * printed form uses the name Subtitle.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Subtitle2 implements BaggageTypeChipsKey {
    public final TextSource.ResourceIdSource text;

    public Subtitle2(TextSource.ResourceIdSource titleResourceId) {
        this.text = titleResourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Subtitle2) {
                Subtitle2 subtitle = (Subtitle2) other;
                if (this.text.equals(subtitle.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the int from getText is hashed, so sources that are equal under equals must return
        // the same getText for hashing to stay consistent.
        return Integer.hashCode(this.text.getText());
    }

    @Override
    public final String toString() {
        return "Subtitle(text=" + this.text + ")";
    }
}
