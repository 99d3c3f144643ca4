/*
 * An immutable value describing one benefit: an icon resource id, title and text resource sources,
 * a clickable flag and a FeatureKind. equals, hashCode and toString all work from these five
 * fields.
 */
package unnamed;

import java.util.Objects;
import ru.obletro.uikit.TextSource;

public final class Benefit implements BenefitBase {
    public final int iconRes;
    public final TextSource.ResourceIdSource title;
    public final TextSource.ResourceIdSource text;
    public final boolean isClickable;
    public final FeatureKind type;

    public Benefit(int iconRes, TextSource.ResourceIdSource title, TextSource.ResourceIdSource text, boolean isClickable, FeatureKind type) {
        this.iconRes = iconRes;
        this.title = title;
        this.text = text;
        this.isClickable = isClickable;
        this.type = type;
        Objects.toString(type);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (other instanceof Benefit) {
            Benefit benefit = (Benefit)other;
            // All five fields must match. title and text are compared with equals, and type is
            // compared by reference.
            if (this.iconRes == benefit.iconRes && this.title.equals(benefit.title) && this.text.equals(benefit.text) && this.isClickable == benefit.isClickable && this.type == benefit.type) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps. iconRes times 31 is combined with title's value, then text's
        // value, then isClickable, all with multiplier 31. type's hash is then added.
        return ValueHelpers.combineHashBoolean(ResourceAndStringUtils.hashCombine(this.text.value, ResourceAndStringUtils.hashCombine(this.title.value, Integer.hashCode(this.iconRes) * 31, 31), 31), 31, this.isClickable) + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Benefit(iconRes=" + this.iconRes + ", title=" + this.title + ", text=" + this.text + ", isClickable=" + this.isClickable + ", type=" + this.type + ")";
    }
}
