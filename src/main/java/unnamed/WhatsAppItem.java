/*
 * A NamedItem that pairs a caller-supplied name resource with the fixed WhatsApp drawable icon.
 */
package unnamed;

import com.norraren.android.R;

public final class WhatsAppItem implements NamedItem {
    public final StringResource name;

    public WhatsAppItem(StringResource stringResource) {
        this.name = stringResource;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_svg_app_whatsapp;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the name, because the icon is the same constant for every
        // instance.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppItem)) {
            return false;
        }
        WhatsAppItem whatsAppItem = (WhatsAppItem) obj;
        if (!this.name.equals(whatsAppItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final DepartureStatus getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // The hash is the constant icon id plus 31 times the name's resId, so items whose names
        // share a resId also share a hash.
        return Integer.hashCode(R.drawable.ic_svg_app_whatsapp) + (Integer.hashCode(this.name.resId) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("WhatsApp(name=", this.name, ", iconRes=2131231537)");
    }
}
