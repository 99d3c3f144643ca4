/*
 * Immutable value for an empty flight board that holds a section state, a text resource and an
 * action button state. Equality, hashing and the string form are each derived from those three
 * fields.
 */
package unnamed;

public final class FlightBoardEmptyState implements Binding {
    public final AppSectionControlState sectionState;
    public final StringResource text;
    public final AppButtonState actionState;

    public FlightBoardEmptyState(AppSectionControlState sectionState, StringResource text, AppButtonState actionState) {
        this.sectionState = sectionState;
        this.text = text;
        this.actionState = actionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlightBoardEmptyState) {
                FlightBoardEmptyState that = (FlightBoardEmptyState) other;
                // Components are dereferenced directly, so equals assumes all three fields are
                // non-null.
                return sectionState.equals(that.sectionState)
                        && text.equals(that.text)
                        && actionState.equals(that.actionState);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = sectionState.hashCode();
        // Text contributes only its resId, so texts with the same resId hash alike; e.g. a section
        // hash of 5 becomes hashCombine(resId, 155, 31) before the action hash is added.
        result = ResourceAndStringUtils.hashCombine(text.resId, result * 31, 31);
        return actionState.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FlightBoardEmpty(sectionState=");
        builder.append(sectionState);
        builder.append(", text=");
        builder.append(text);
        builder.append(", actionState=");
        // The builder helper appends the action state and the closing parenthesis and returns the
        // finished string.
        return StringBuilderUtil.finish(builder, actionState, ")");
    }
}
