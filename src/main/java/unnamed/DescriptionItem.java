/*
 * Holds a text resource and a learn-more resource for a list item whose key is always
 * "description". Equality compares both sources with equals; the hash combines their resource ids.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DescriptionItem implements KeyProvider {

    public final TextSource.ResourceIdSource text;

    public final TextSource.ResourceIdSource learnMore;

    public DescriptionItem(TextSource.ResourceIdSource text, TextSource.ResourceIdSource learnMore) {
        this.text = text;
        this.learnMore = learnMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DescriptionItem) {
                DescriptionItem descriptionItem = (DescriptionItem) obj;
                if (text.equals(descriptionItem.text) && learnMore.equals(descriptionItem.learnMore)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "description";
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.text.resId) * 31;
        // Computed as 31 times the text id hash plus the learn-more id hash.
        return Integer.hashCode(this.learnMore.resId) + i;
    }

    @Override
    public final String toString() {
        return "Description(text=" + this.text + ", learnMore=" + this.learnMore + ")";
    }
}
