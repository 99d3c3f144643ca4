/*
 * List item wrapping a resource-backed text; every instance reports the same fixed id.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DisclaimerItem implements IdentifiedItem {

    public final TextSource.ResourceIdSource text;

    public DisclaimerItem(final TextSource.ResourceIdSource text) {
        super();

        this.text = text;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Two items are equal when their text objects are equal, whatever else they hold.
        return other instanceof DisclaimerItem disclaimer && text.equals(disclaimer.text);
    }

    @Override
    public String getId() {
        return "disclaimer";
    }

    @Override
    public int hashCode() {
        // The hash comes from resId alone, so equal texts must share a resId.
        return Integer.hashCode(text.resId);
    }

    @Override
    public String toString() {
        return StringFormat.join("Disclaimer(text=", text, ")");
    }
}
