/*
 * Immutable pair of an enum payload and a switch state, compared by value: items with equal
 * payload and equal state are equal and hash alike.
 */
package unnamed;

public final class AppSwitchSettingsCardItem {
    public final Enum payload;
    public final SwitchState state;

    public AppSwitchSettingsCardItem(Enum payload, SwitchState switchState) {
        this.payload = payload;
        this.state = switchState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSwitchSettingsCardItem)) {
            return false;
        }
        AppSwitchSettingsCardItem switchSettingsCardItem = (AppSwitchSettingsCardItem) obj;
        return this.payload.equals(switchSettingsCardItem.payload) && this.state.equals(switchSettingsCardItem.state);
    }

    /**
     * Computes 31 times the payload hash plus the state hash. Both fields must be non-null, or
     * equals and hashCode throw.
     */
    @Override
    public final int hashCode() {
        return this.state.hashCode() + (this.payload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppSwitchSettingsCardItem(payload=" + this.payload + ", state=" + this.state + ")";
    }
}
