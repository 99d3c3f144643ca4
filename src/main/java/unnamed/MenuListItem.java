/*
 * Immutable menu entry made of an icon resource id, a string resource and an item type, with
 * value-based equality.
 */
package unnamed;

public final class MenuListItem {
    public final int iconRes;
    public final StringResource text;
    public final MenuItemType type;

    public MenuListItem(int icon, StringResource stringResource, MenuItemType menuItemType) {
        this.iconRes = icon;
        this.text = stringResource;
        this.type = menuItemType;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            // Two items are equal when their icon ids match, their texts are equal by equals, and
            // their types are the same reference.
            if(!(obj instanceof MenuListItem) || !(this.iconRes == ((MenuListItem)obj).iconRes && this.text.equals(((MenuListItem)obj).text) && this.type == ((MenuListItem)obj).type)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the type's hash, the text's resourceId and the icon id with multiplier
        // 31, so items that are equal under equals also hash the same.
        return this.type.hashCode() + ResourceAndStringUtils.hashCombine(this.text.resourceId, Integer.hashCode(this.iconRes) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return "Item(iconRes=" + this.iconRes + ", text=" + this.text + ", type=" + this.type + ')';
    }
}
