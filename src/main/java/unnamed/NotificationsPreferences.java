/*
 * Value type that pairs an icon resource id with a resource-backed text source. Equality, hashing
 * and toString are all based on these two fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class NotificationsPreferences {
    public final int iconRes;

    public final TextSource.ResourceIdSource text;

    public NotificationsPreferences(int iconRes, TextSource.ResourceIdSource stringResource) {
        this.iconRes = iconRes;
        this.text = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationsPreferences) {
                NotificationsPreferences other = (NotificationsPreferences) obj;
                // Two instances are equal only if the icon ids and the texts both match. text is
                // dereferenced here, so it must not be null.
                if (this.iconRes == other.iconRes && this.text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the icon id plus the text's int value. For example, iconRes 2 and text
        // 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.text.getText()) + (Integer.hashCode(this.iconRes) * 31);
    }

    public final String toString() {
        return "NotificationsPreferences(iconRes=" + this.iconRes + ", text=" + this.text + ")";
    }
}
