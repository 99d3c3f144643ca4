/*
 * Holds a resource-id text and uses that text for equality.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class HintPlaceholder implements MarkerInterface23
{
    public final TextSource.ResourceIdSource text;
    
    public HintPlaceholder(final TextSource.ResourceIdSource text) {
        this.text = text;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof HintPlaceholder) {
                final HintPlaceholder hintPlaceholder = (HintPlaceholder)o;
                if (this.text.equals(hintPlaceholder.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the resource id instead of the text object. Equal texts must report equal ids, or
        // hashCode will disagree with equals.
        return Integer.hashCode(this.text.getText());
    }
    
    @Override
    public final String toString() {
        return "HintPlaceholder(text=" + this.text + ")";
    }
}
