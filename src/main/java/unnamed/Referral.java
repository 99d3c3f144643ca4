/*
 * Immutable list-row value holding three text sources, a corners setting and a divider flag, with
 * equality, hashing and toString covering all five fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Referral implements TitleContract {
    public final TextSource.StringSource username;
    public final TextSource.StringSource date;
    public final TextSource.StringSource balanceChange;
    public final ViewAlignment corners;
    public final boolean addDivider;

    public Referral(TextSource.StringSource username, TextSource.StringSource date, TextSource.StringSource balanceChange, ViewAlignment corners, boolean addDivider) {
        this.username = username;
        this.date = date;
        this.balanceChange = balanceChange;
        this.corners = corners;
        this.addDivider = addDivider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Referral) {
                Referral referral = (Referral) obj;
                // Text sources are compared with equals, corners by reference, and the flag by
                // value.
                if (this.username.equals(referral.username) &&
                        this.date.equals(referral.date)
                        && this.balanceChange.equals(referral.balanceChange)
                        && this.corners == referral.corners
                        && this.addDivider == referral.addDivider) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the text of the three sources with multiplier 31, adds the corners hash,
        // multiplies by 31 and adds the flag's hash. For example, texts hashing to 1, 2 and 3 give
        // ((1*31+2)*31+3)*31 = 31806, and then (cornersHash + 31806) * 31 + 1231 when the flag is
        // true.
        return Boolean.hashCode(this.addDivider)
                + ((this.corners.hashCode() + ((this.username.getText().hashCode() * 31 + this.date.getText().hashCode()) * 31 + this.balanceChange.getText().hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilderAppend = new StringBuilder("Referral(username=")
                .append(this.username).append(", date=")
                .append(this.date).append(", balanceChange=")
                .append(this.balanceChange).append(", corners=")
                .append(this.corners).append(", addDivider=");
        // The flag and closing parenthesis are appended by the shared helper rather than inline.
        return StringBuilderHelpers.appendBoolAndString(stringBuilderAppend, this.addDivider, ")");
    }
}
