/*
 * Immutable value of five colors held as longs for a context menu: background, text, icon,
 * disabled text and disabled icon. Equality, hashing and the text form all use the same five
 * fields.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameter order is background, text, icon, disabled text, disabled icon, which differs from
     * the field declaration order, so callers must follow the parameters.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Compares field by field through ColorValue.isEqual and stops at the first mismatch; null or
     * another type gives false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors that = (ContextMenuColors) object;
        if (!ColorValue.isEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!ColorValue.isEqual(this.textColor, that.textColor)) {
            return false;
        }
        if (!ColorValue.isEqual(this.iconColor, that.iconColor)) {
            return false;
        }
        if (!ColorValue.isEqual(this.disabledTextColor, that.disabledTextColor)) {
            return false;
        }
        if (!ColorValue.isEqual(this.disabledIconColor, that.disabledIconColor)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order. It starts with the background hash times 31, combines
     * text, icon and disabled text, each with multiplier 31, and adds the disabled icon hash last.
     */
    public int hashCode() {
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        return Long.hashCode(this.disabledIconColor) + ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    /**
     * Each appendField call gets a value and the label of the field after it; the last value is
     * formatted directly before the closing parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContextMenuColors(backgroundColor=");
        ParcelListReader.appendField(this.backgroundColor, ", textColor=", sb);
        ParcelListReader.appendField(this.textColor, ", iconColor=", sb);
        ParcelListReader.appendField(this.iconColor, ", disabledTextColor=", sb);
        ParcelListReader.appendField(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) ColorValue.format(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
