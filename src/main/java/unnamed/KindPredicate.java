/*
 * Maps one of three constraint kinds to a requirement flag on a ConfigEntry and to a stop reason
 * code. kind 0 reads requiresCharging and reports 6, and kind 1 reads requiresBatteryNotLow and
 * reports 5. Any other kind reads requiresStorageNotLow and reports 9.
 */
package unnamed;

public final class KindPredicate extends ConstraintCheck {
    public final int kind;

    public KindPredicate(final ConstraintStateSource source, final int kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public final boolean hasConstraint(final ConfigEntry entry) {
        switch (this.kind) {
            default:
                return entry.constraints.requiresStorageNotLow;
            case 1:
                return entry.constraints.requiresBatteryNotLow;
            case 0:
                return entry.constraints.requiresCharging;
        }
    }

    @Override
    public final int getStopReason() {
        switch (this.kind) {
            default:
                return 9;
            case 1:
                return 5;
            case 0:
                return 6;
        }
    }

    @Override
    public final boolean isConstrained(final Object input) {
        boolean satisfied = true;
        switch (this.kind) {
            case 1: {
                satisfied = (Boolean)input;
                break;
            }
            case 0: {
                satisfied = (Boolean)input;
                break;
            }
            default: {
                satisfied = (Boolean)input;
                break;
            }
        }
        // Every kind treats the input as a Boolean that is true when the condition holds, so the
        // result is constrained exactly when the input is false. A null input fails when it is
        // unboxed.
        return !satisfied;
    }
}
