/*
 * Immutable ownership state made of a text resource, an icon resource id and a loading flag.
 * Equality, hashing and the string form are all built from these three values.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class OwnershipState implements OwnershipInfo {
    public final TextSource.ResourceIdSource text;

    public final int iconRes;
    public final boolean isLoading;

    public OwnershipState(int iconRes, TextSource.ResourceIdSource text, boolean isLoading) {
        this.text = text;
        this.iconRes = iconRes;
        this.isLoading = isLoading;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    /**
     * Equal when it is the same object, or another OwnershipState with equal text, the same
     * iconRes and the same isLoading.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OwnershipState) && this.text.equals(
                    ((OwnershipState) obj).text) && this.iconRes == ((OwnershipState) obj).iconRes && this.isLoading == ((OwnershipState) obj).isLoading;
        }
        return true;
    }

    @Override
    public TextSource getText() {
        return this.text;
    }

    /**
     * Starts from the hash of the text's resId times 31, mixes in iconRes through combineHash,
     * then adds Boolean.hashCode of isLoading, which is 1231 for true and 1237 for false.
     */
    public int hashCode() {
        int textHash = Integer.hashCode(this.text.resId) * 31;
        int combined = ResourceAndStringUtils.combineHash(this.iconRes, textHash, 31);
        return Boolean.hashCode(this.isLoading) + combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Ownership(text=");
        sb.append(this.text);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", isLoading=");
        return StringBuilderHelpers.appendBoolAndString(sb, this.isLoading, ")");
    }
}
