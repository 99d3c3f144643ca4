/*
 * Immutable value holding a contact's display text, icon resource id and isTelegram flag, with
 * equality, hashing and a text form built over all three fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Contact {
    public final TextSource.StringSource text;
    public final int iconRes;
    public final boolean isTelegram;

    public Contact(TextSource.StringSource text, int iconRes, boolean isTelegram) {
        this.text = text;
        this.iconRes = iconRes;
        this.isTelegram = isTelegram;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        // Two contacts are equal only when text (by its own equals), iconRes and isTelegram all
        // match.
        return this.text.equals(contact.text) && this.iconRes == contact.iconRes && this.isTelegram == contact.isTelegram;
    }

    @Override
    public final int hashCode() {
        // Hashes the inner text.text rather than the text object, folds in iconRes through
        // hashCombine, and adds the flag's Boolean hash.
        return Boolean.hashCode(this.isTelegram) + ResourceAndStringUtils.hashCombine(this.iconRes, this.text.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Contact(text=");
        sb.append(this.text);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", isTelegram=");
        // The flag and the closing ")" are appended together, giving "Contact(text=…, iconRes=…,
        // isTelegram=…)".
        return Checks.appendBoolAndString(sb, this.isTelegram, ")");
    }
}
