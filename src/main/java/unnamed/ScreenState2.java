/*
 * Immutable state of a text input: its text, a resource-id hint, whether the keyboard opens on
 * start and whether input is enabled, with value equality.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ScreenState2 {
    public final TextSource text;
    public final TextSource.ResourceIdSource hint;
    public final boolean showKeyboardOnStart;
    public final boolean enabled;

    public ScreenState2(TextSource text, TextSource.ResourceIdSource hint, boolean showKeyboardOnStart, boolean enabled) {
        this.text = text;
        this.hint = hint;
        this.showKeyboardOnStart = showKeyboardOnStart;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof ScreenState2) {
                ScreenState2 state = (ScreenState2)other;
                // Requires non-null text and hint; all four fields must match.
                if (this.text.equals(state.text) && this.hint.equals(state.hint) && this.showKeyboardOnStart == state.showKeyboardOnStart && this.enabled == state.enabled) {
                    return same;
                }
            }

            return false;
        } else {
            return same;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        // The hint contributes only its id. The helpers fold in each field with multiplier 31, and
        // enabled's Boolean.hashCode, 1231 or 1237, is added last.
        int combined = BooleanHashing.combine(IntHashing.combine(this.hint.id, hash, 31), 31, this.showKeyboardOnStart);
        return Boolean.hashCode(this.enabled) + combined;
    }

    @Override
    public final String toString() {
        // The label reads AppInputState, not the class name.
        return "AppInputState(text=" + this.text + ", hint=" + this.hint + ", showKeyboardOnStart=" + this.showKeyboardOnStart + ", enabled=" + this.enabled + ")";
    }
}
