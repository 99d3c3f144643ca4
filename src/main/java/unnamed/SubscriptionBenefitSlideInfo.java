/*
 * Immutable description of one subscription benefit slide. It holds an image resource plus a title
 * and a text, both given as resource-id text sources. Equality compares all three fields, using
 * the sources' own equals for title and text. The hash is built from the image resource and the
 * two sources' resId values.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class SubscriptionBenefitSlideInfo {

    public final int imageRes;

    public final TextSource.ResourceIdSource title;

    public final TextSource.ResourceIdSource text;

    public SubscriptionBenefitSlideInfo(
            int imageRes,
            TextSource.ResourceIdSource title,
            TextSource.ResourceIdSource text
    ) {
        this.imageRes = imageRes;
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionBenefitSlideInfo)) return false;
        SubscriptionBenefitSlideInfo o = (SubscriptionBenefitSlideInfo) other;
        // Title and text must be non-null: both equals and hashCode dereference them without a
        // check.
        if (this.imageRes == o.imageRes && this.title.equals(o.title) && this.text.equals(o.text)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the image resource with the resource ids of title and text.
        int result = Integer.hashCode(this.imageRes) * 31;
        result = DataClassUtils.hashInt(this.title.resId, result, 31);
        // The text's resId is added last, without another multiplication by 31.
        return Integer.hashCode(this.text.resId) + result;
    }

    @Override
    public final String toString() {
        return "SubscriptionBenefitSlideInfo(imageRes=" + imageRes + ", title=" + title + ", text=" + text + ")";
    }
}
