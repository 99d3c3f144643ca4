package unnamed;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof check, so a subclass with the same reason also counts as equal.
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet) other;
        return this.reason == constraintsNotMet.reason;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only reason.
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        // For example, a reason of 3 gives "ConstraintsNotMet(reason=3)".
        return ResourceAndStringUtils.appendIntCharTo(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
