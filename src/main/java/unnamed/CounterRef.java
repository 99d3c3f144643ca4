/*
 * Adjusts a count field on its target by one. The target is treated as a CompositionTracker when
 * kind is 0 and as a SlotState for any other kind.
 */
package unnamed;

public final class CounterRef {
    /**
     * Selects the target's type; a target of the other type throws ClassCastException when used.
     */
    public final int kind;
    public final Object target;

    public CounterRef(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch(this.kind) {
            case 0: {
                ((CompositionTracker) this.target).count--;
                break;
            }
            default: {
                --((SlotState) this.target).count;
                break;
            }
        }
    }

    public final void increment() {
        switch(this.kind) {
            case 0: {
                ((CompositionTracker) this.target).count++;
                break;
            }
            default: {
                ++((SlotState) this.target).count;
                break;
            }
        }
    }
}
