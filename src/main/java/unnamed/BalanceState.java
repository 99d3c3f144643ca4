/*
 * Value holder that pairs a balance text with a button state, with equality, hashing and a
 * readable string form over both fields.
 */
package unnamed;

public final class BalanceState implements TitleContract {
    public final AppButtonState action;
    public final StringSource balance;

    public BalanceState(StringSource balance, AppButtonState action) {
        this.balance = balance;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceState)) {
            return false;
        }
        BalanceState balanceState = (BalanceState)other;
        // Both fields are compared with equals, so neither may be null.
        return this.balance.equals(balanceState.balance) && this.action.equals(balanceState.action);
    }

    @Override
    public int hashCode() {
        // The hash is the action's hash plus 31 times the hash of the balance's text, so the text
        // itself feeds the hash rather than the balance object's own hashCode.
        return this.action.hashCode() + this.balance.text.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("Balance(balance=");
        stringBuilder0.append(this.balance);
        stringBuilder0.append(", action=");
        stringBuilder0.append(this.action);
        stringBuilder0.append(')');
        return stringBuilder0.toString();
    }
}
