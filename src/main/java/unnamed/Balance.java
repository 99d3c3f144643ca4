/*
 * Value object that wraps one text source as a kind of user travel info, with equality and a
 * string form based on that source.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Balance implements UserTravelInfo {
    public final TextSource.StringSource balance;

    public Balance(TextSource.StringSource balance) {
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Balance) {
                Balance userTravelBalanceDomainModel = (Balance) other;
                if (balance.equals(userTravelBalanceDomainModel.balance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped source's text field, while equals compares the whole source.
        return this.balance.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("Balance(balance=", this.balance, ")");
    }
}
