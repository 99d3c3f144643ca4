/*
 * Three visibility modes, each with a text label, that map to a clock value and cycle to a next
 * mode.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum VisibilityMode {
    Mine("mine"),
    None(""),
    Friend("friend");

    public static final MultiModeHandler Companion = new MultiModeHandler(0);
    public final String label;

    VisibilityMode(String label) {
        this.label = label;
    }

    /**
     * None has no clock counterpart and returns null, so callers must handle a null result.
     */
    public final Clock toClock() {
        switch (this) {
            case Mine:
                return Clock.Mine;
            case None:
                return null;
            case Friend:
                return Clock.AddedByYou;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Mine and Friend alternate with each other, and None leads to Mine, so next never returns
     * None.
     */
    public final VisibilityMode next() {
        switch (this) {
            case Mine:
                return Friend;
            case None:
                return Mine;
            case Friend:
                return Mine;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
