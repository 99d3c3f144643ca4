/*
 * Value holder for an auth option's type, icon resource id and icon tint flag, with field-by-field
 * equality and hashing.
 */
package unnamed;

public final class AuthType {
    public final NoneReminderUi type;
    public final int iconRes;
    public final boolean tintIcon;

    public AuthType(int iconRes, NoneReminderUi type, boolean tintIcon) {
        this.type = type;
        this.iconRes = iconRes;
        this.tintIcon = tintIcon;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same reference, or for another AuthType whose type (by equals),
        // iconRes and tintIcon all match. Null or any other class gives false.
        if (!(this == other)) {
            if (other instanceof AuthType) {
                AuthType auth1 = (AuthType) other;
                if (!type.equals(auth1.type)) {
                    return false;
                }
                if (iconRes != auth1.iconRes) {
                    return false;
                }
                if (tintIcon != auth1.tintIcon) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds type.value, then iconRes, then tintIcon into the hash with multiplier 31.
        int hash = Integer.hashCode(type.value) * 31;
        hash = ResourceAndStringUtils.hashCombine(iconRes, hash, 31);
        return Boolean.hashCode(tintIcon) + hash;
    }

    @Override
    public final String toString() {
        // The label reads "text=" even though it prints the type field.
        StringBuilder sb = new StringBuilder("AuthType(text=");
        sb.append(type);
        sb.append(", iconRes=");
        sb.append(iconRes);
        sb.append(", tintIcon=");
        return StringBuilderHelpers.appendBoolean(sb, tintIcon, ")");
    }
}
