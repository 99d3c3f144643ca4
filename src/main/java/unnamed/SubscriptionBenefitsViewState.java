/*
 * Immutable screen state made of the slide list, the action button state, and the index of the
 * slide shown first. Equality compares all three, calling equals on slides and action, so equals
 * and hashCode throw if either of those is null.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriptionBenefitsViewState implements ViewState {
    public final ArrayList slides;
    public final AppButtonState action;
    public final int startIndex;

    public SubscriptionBenefitsViewState(ArrayList arrayList, AppButtonState appButtonState, int i) {
        this.slides = arrayList;
        this.action = appButtonState;
        this.startIndex = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscriptionBenefitsViewState) {
                SubscriptionBenefitsViewState state = (SubscriptionBenefitsViewState) other;
                if (slides.equals(state.slides)
                        && action.equals(state.action)
                        && startIndex == state.startIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The slides hash is multiplied by 31 and combined with action through mixHash, then
        // startIndex is added. This uses the same three fields as equals, so equal states hash
        // alike.
        int hashCode
                = MediaFormatUtil.mixHash(action, slides.hashCode() * 31, 31);
        return Integer.hashCode(startIndex) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder bSB = new StringBuilder("SubscriptionBenefitsViewState(slides=");
        bSB.append(slides);
        bSB.append(", action=");
        bSB.append(action);
        bSB.append(", startIndex=");
        return StringBuilderHelpers.appendIntAndString(startIndex, ")", bSB);
    }
}
