/*
 * Value type that wraps a resource-backed TextSource. Two instances are equal when their sources
 * are equal, and toString prints the wrapped source.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class EmptyFlightResultsTitle implements MarkerInterface23 {
    public final TextSource.ResourceIdSource text;

    public EmptyFlightResultsTitle(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EmptyFlightResultsTitle)) {
                return false;
            }
            final EmptyFlightResultsTitle emptyFlightResultsTitle = (EmptyFlightResultsTitle) other;
            if (!this.text.equals(emptyFlightResultsTitle.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the int returned by getText, so the hash matches equals only while equal
        // sources also return equal getText values.
        return Integer.hashCode(this.text.getText());
    }

    @Override
    public final String toString() {
        return "EmptyFlightResultsTitle(text=" + this.text + ")";
    }
}
