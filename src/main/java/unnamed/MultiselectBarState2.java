/*
 * Immutable state of a multi-select bar: visibility, whether delete is enabled, and an icon
 * resource id. Its value-based equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class MultiselectBarState2 {
    public final boolean visible;
    public final boolean deleteEnabled;
    public final int iconRes;

    /**
     * The constructor takes iconRes first, unlike the field order.
     */
    public MultiselectBarState2(int iconRes, boolean isVisible, boolean isDeleteEnabled) {
        this.visible = isVisible;
        this.deleteEnabled = isDeleteEnabled;
        this.iconRes = iconRes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Two states are equal only when visible, deleteEnabled and iconRes all match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiselectBarState2)) {
            return false;
        }
        MultiselectBarState2 state = (MultiselectBarState2) other;
        if (this.visible != state.visible) {
            return false;
        }
        if (this.deleteEnabled != state.deleteEnabled) {
            return false;
        }
        return this.iconRes == state.iconRes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes visible and deleteEnabled through ValueHelpers, then adds the iconRes hash.
        // Because it uses the same three fields as equals, equal states hash the same.
        int hash = ValueHelpers.combineHashBoolean(Boolean.hashCode(this.visible) * 31, 31, this.deleteEnabled);
        return Integer.hashCode(this.iconRes) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiselectBar(visible=");
        sb.append(this.visible);
        sb.append(", deleteEnabled=");
        sb.append(this.deleteEnabled);
        sb.append(", iconRes=");
        // Appends iconRes and the closing parenthesis to finish the string.
        return Checks.appendIntAndString(this.iconRes, ")", sb);
    }
}
