/*
 * Value holder around one ArrayList, with equality, hash and text all taken from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class SurveyProgressState {
    public final ArrayList items;

    public SurveyProgressState(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyProgressState)) {
            return false;
        }
        // Compares the list contents element by element, so states holding equal items in the same
        // order are equal.
        return this.items.equals(((SurveyProgressState) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as OnboardingSurveyProgressContentState(items=...), listing each item's own
        // toString.
        return "OnboardingSurveyProgressContentState(items=" + this.items + ")";
    }
}
