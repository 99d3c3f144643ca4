/*
 * State for an add button that is not yet added, holding only whether it may be clicked. Equality,
 * hashing and text all follow that one flag.
 */
package unnamed;

public final class NotAddedState implements AddButtonState {
    public final boolean allowClick;

    public NotAddedState(boolean allowClick) {
        this.allowClick = allowClick;
    }

    @Override
    public final boolean isClickable() {
        return this.allowClick;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another NotAddedState with the same flag; an identical reference is equal
        // at once.
        if(this != other) {
            if(other instanceof NotAddedState) {
                if(this.allowClick == ((NotAddedState)other).allowClick) {
                    return true;
                }
                return false;
            }
        }
        else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.allowClick);
    }

    @Override
    public final String toString() {
        // Prints NotAdded(allowClick=true) or NotAdded(allowClick=false).
        return String.format("NotAdded(allowClick=%s)", this.allowClick);
    }
}
