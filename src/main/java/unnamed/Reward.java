/*
 * An immutable reward entry with an id, an icon resource, text, description and price sources, and
 * an availability flag. Equality covers all six fields, the hash is built from the same fields,
 * and toString labels each one.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Reward implements RewardModel {
    public final int id;
    public final int iconRes;
    public final TextSource.StringSource text;
    public final TextSource.ResourceIdSource description;
    public final TextSource.StringSource price;
    public final boolean available;

    public Reward(int id, int iconRes, TextSource.StringSource text, TextSource.ResourceIdSource description,
                  TextSource.StringSource price, boolean available) {
        super();
        this.id = id;
        this.iconRes = iconRes;
        this.text = text;
        this.description = description;
        this.price = price;
        this.available = available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reward)) {
            return false;
        } else {
            Reward that = (Reward) other;
            // Fields are compared in declaration order and the first difference returns false. The
            // three sources are compared with equals, so a null source on this side throws
            // NullPointerException.
            if (this.id != that.id) {
                return false;
            }
            if (this.iconRes != that.iconRes) {
                return false;
            }
            if (!this.text.equals(that.text)) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
            if (!this.price.equals(that.price)) {
                return false;
            }
            if (this.available != that.available) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with multiplier 31, seeded with the id: id 2 starts it at 62.
        // Only text.value, description.resId and price.value feed it from the three sources.
        int result = Integer.hashCode(id) * 31;
        result = ResourceAndStringUtils.mixHash(iconRes, result, 31);
        result = HashCombiner.mix(text.value, result, 31);
        result = ResourceAndStringUtils.mixHash(description.resId, result, 31);
        result = HashCombiner.mix(price.value, result, 31);
        // The availability hash is added last with no multiply; by Boolean.hashCode, true adds
        // 1231 and false adds 1237.
        return Boolean.hashCode(available) + result;
    }

    @Override
    public final String toString() {
        // The helper writes the id and iconRes parts and the text label into the builder. The
        // appends that follow add each remaining field after its label, using each source's
        // toString.
        StringBuilder builder = ResourceAndStringUtils.buildSequence(id, iconRes, "Reward(id=",
                ", iconRes=", ", text=");
        builder.append(text);
        builder.append(", description=");
        builder.append(description);
        builder.append(", price=");
        builder.append(price);
        builder.append(", available=");
        builder.append(available);
        builder.append(")");
        return builder.toString();
    }
}
