/*
 * Immutable hint content that holds one string-resource text source and compares by that source
 * alone.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class EmptyHintItem implements HintContent {
    public final TextSource.ResourceIdSource text;

    public EmptyHintItem(TextSource.ResourceIdSource stringResource) {
        this.text = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmptyHintItem) {
            EmptyHintItem emptyHintItem = (EmptyHintItem) obj;
            if (this.text.equals(emptyHintItem.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, and the resource id is added times 31, so an id of 10
        // gives 1237 + 310 = 1547.
        return Boolean.hashCode(false) + Integer.hashCode(this.text.getText()) * 31;
    }

    @Override
    public final String toString() {
        return "WarningView(text=" + this.text + ", clickable=false)";
    }
}
