/*
 * Immutable UI state for a trips-list action bar. It holds four enable flags, the select-all text
 * source and the icon resource for the ownership action. equals compares every field, hashCode
 * folds them together with multiplier 31, and toString prints each field in order.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TripsListActionsBarState {

    public final boolean changeOwnershipEnabled;

    public final int changeOwnershipIconRes;

    public final boolean deleteEnabled;

    public final boolean mergeEnabled;

    public final TextSource.ResourceIdSource selectAllText;

    public final boolean splitEnabled;

    /**
     * The parameter order differs from the field declaration order. The four booleans come first,
     * so swapping any two of them compiles but sets the wrong flag.
     */
    public TripsListActionsBarState(boolean deleteEnabled, boolean mergeEnabled, boolean splitEnabled, boolean changeOwnershipEnabled, TextSource.ResourceIdSource selectAllText, int changeOwnershipIconRes) {
        this.deleteEnabled = deleteEnabled;
        this.mergeEnabled = mergeEnabled;
        this.splitEnabled = splitEnabled;
        this.changeOwnershipEnabled = changeOwnershipEnabled;
        this.selectAllText = selectAllText;
        this.changeOwnershipIconRes = changeOwnershipIconRes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripsListActionsBarState)) {
            return false;
        }
        if (this.deleteEnabled != ((TripsListActionsBarState)object).deleteEnabled) {
            return false;
        }
        if (this.mergeEnabled != ((TripsListActionsBarState)object).mergeEnabled) {
            return false;
        }
        if (this.splitEnabled != ((TripsListActionsBarState)object).splitEnabled) {
            return false;
        }
        if (this.changeOwnershipEnabled != ((TripsListActionsBarState)object).changeOwnershipEnabled) {
            return false;
        }
        // Calls equals on this object's selectAllText, so a null selectAllText throws here.
        if (!this.selectAllText.equals(((TripsListActionsBarState)object).selectAllText)) {
            return false;
        }
        return this.changeOwnershipIconRes == ((TripsListActionsBarState)object).changeOwnershipIconRes ? true : false;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(deleteEnabled) times 31, which is 1231 * 31 = 38161 when
        // the flag is true. It then folds in the merge, split and ownership flags and
        // selectAllText.getText() through the helpers with 31, and adds the icon resource hash
        // last.
        return ResourceAndStringUtils.hashCombine(this.selectAllText.getText(), ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean(Boolean.hashCode(this.deleteEnabled) * 31, 31, this.mergeEnabled), 31, this.splitEnabled), 31, this.changeOwnershipEnabled), 31) + Integer.hashCode(this.changeOwnershipIconRes);
    }

    @Override
    public final String toString() {
        // For example, four true flags and icon 5 print as
        // TripsListActionsBarState(deleteEnabled=true, …, changeOwnershipIconRes=5).
        StringBuilder stringBuilder = new StringBuilder("TripsListActionsBarState(deleteEnabled=");
        stringBuilder.append(this.deleteEnabled);
        stringBuilder.append(", mergeEnabled=");
        stringBuilder.append(this.mergeEnabled);
        stringBuilder.append(", splitEnabled=");
        stringBuilder.append(this.splitEnabled);
        stringBuilder.append(", changeOwnershipEnabled=");
        stringBuilder.append(this.changeOwnershipEnabled);
        stringBuilder.append(", selectAllText=");
        stringBuilder.append(this.selectAllText);
        stringBuilder.append(", changeOwnershipIconRes=");
        stringBuilder.append(this.changeOwnershipIconRes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
