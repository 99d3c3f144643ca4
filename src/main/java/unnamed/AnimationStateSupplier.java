/*
 * Computes one of five values from a shared uj0 owner on each invoke, with kind fixed at
 * construction picking the branch. Kinds 0 and 1 return owner.l's value when non-null and
 * otherwise derive one from the float read through owner.j; kind 2 returns a progress fraction;
 * kind 3 returns owner.d(), and any other kind pairs it with owner.h's value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnimationStateSupplier implements Function0 {
    public final int kind;
    public final uj0 owner;

    public AnimationStateSupplier(uj0 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                uj0 state = this.owner;
                BundleState l = state.l;
                BundleState g = state.g;
                Object target = l.getValue();
                if (target == null) {
                    float value = state.j.j();
                    if (!Float.isNaN(value)) {
                        return state.c(value, 0.0f, g.getValue());
                    }
                    return g.getValue();
                }
                return target;
            case 1:
                uj0 state2 = this.owner;
                BundleState l2 = state2.l;
                BundleState g2 = state2.g;
                Object target2 = l2.getValue();
                if (target2 == null) {
                    float value2 = state2.j.j();
                    if (!Float.isNaN(value2)) {
                        Object current = g2.getValue();
                        ValueSource4 anchors = state2.d();
                        float d = anchors.d(current);
                        // Searches only when the float differs from the position d gives for
                        // current and that position is a number: b(value2, true) when current sits
                        // below, b(value2, false) otherwise, and a null from b keeps current. E.g.
                        // current at 10 and value2 30 calls b(30, true).
                        if (d != value2 && !Float.isNaN(d)) {
                            if (d < value2) {
                                Object b = anchors.b(value2, true);
                                if (b != null) {
                                    return b;
                                }
                            } else {
                                Object b2 = anchors.b(value2, false);
                                if (b2 != null) {
                                    return b2;
                                }
                            }
                        }
                        return current;
                    }
                    return g2.getValue();
                }
                return target2;
            case 2:
                uj0 state3 = this.owner;
                float d2 = state3.d().d(state3.g.getValue());
                float dDiff = state3.d().d(state3.i.getValue()) - d2;
                float dAbsDiff = Math.abs(dDiff);
                // Fraction of the way from g's position to i's position at which f() lies; a gap
                // within 1e-6 or NaN gives 1. E.g. positions 0 and 200 with f() 50 give 0.25.
                float fA = (Float.isNaN(dAbsDiff) || dAbsDiff <= 1.0E-6f) ? 1.0f : (state3.f() - d2) / dDiff;
                // Results below 1e-6 snap to 0 and above 0.999999 snap to 1, so values past either
                // end are clamped.
                return fA < 1.0E-6f ? Float.valueOf(0.0f) : fA > 0.999999f ? Float.valueOf(1.0f) : Float.valueOf(fA);
            case 3:
                return this.owner.d();
            default:
                uj0 state4 = this.owner;
                ValueSource4 anchors2 = state4.d();
                Object target3 = state4.h.getValue();
                return new Pair(anchors2, target3);
        }
    }
}
