/*
 * A social link item whose icon is always the same drawable and whose name is a string resource.
 * equals compares only the names. hashCode mixes the name's resId with the fixed icon id, so the
 * hash changes only when resId changes.
 */
package unnamed;

import com.norraren.android.R;

public final class TelegramSocial implements NamedItem {

    public final StringResource name;

    public TelegramSocial(StringResource name) {
        this.name = name;
    }

    @Override
    public final int getIndex() {
        return R.drawable.ic_svg_app_telegram;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o
                || o instanceof TelegramSocial
                && this.name.equals(((TelegramSocial) o).name);
    }

    @Override
    public final UiText getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.name.resId) * 31
                + Integer.hashCode(R.drawable.ic_svg_app_telegram);
    }

    @Override
    public final String toString() {
        return Texts.concat("Telegram(name=", this.name, ", iconRes=2131231536)");
    }
}
