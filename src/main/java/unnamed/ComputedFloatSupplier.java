/*
 * Computes one of three playback-derived values on demand, chosen by caseIndex: a start-side
 * progress, an effective speed, or whether playback has reached its end. Each call reads the
 * owner's current state again, so results follow later changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputedFloatSupplier extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final PlaybackState owner;

    public ComputedFloatSupplier(PlaybackState owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        float progress;
        switch (this.caseIndex) {
            case 0:
                PlaybackState owner = this.owner;
                BundleState clipSpec = owner.clipSpec;
                PlaybackComposition composition = (PlaybackComposition) owner.composition.getValue();
                // Progress stays 0 when no composition is loaded or speed is negative; only a
                // non-negative speed with a composition gives 1.
                progress = 0.0F;
                if (composition != null) {
                    if (((Number) owner.speed.getValue()).floatValue() < 0.0F) {
                        if (clipSpec.getValue() != null) {
                            throw new ClassCastException();
                        }
                    } else {
                        if (clipSpec.getValue() != null) {
                            throw new ClassCastException();
                        }
                        progress = 1.0F;
                    }
                }
                return progress;
            case 1:
                PlaybackState owner4 = this.owner;
                BundleState snapshot2 = owner4.speed;
                if (((Boolean) owner4.reverseOnRepeat.getValue()).booleanValue()) {
                    int currentIterationNaturallyOrientation = owner4.getIteration();
                    // With reverseOnRepeat set, even iterations play backwards: speed 1.5 on
                    // iteration 2 yields -1.5, and on iteration 3 yields 1.5.
                    if (currentIterationNaturallyOrientation % 2 == 0) {
                        return -((Number) snapshot2.getValue()).floatValue();
                    }
                }
                return ((Number) snapshot2.getValue()).floatValue();
            // Any caseIndex other than 0 or 1 answers the end check as a Boolean.
            default:
                PlaybackState owner5 = this.owner;
                // True only when the last iteration is reached and progress sits exactly at the
                // end progress, compared with exact float equality.
                return Boolean.valueOf(owner5.getIteration() == ((Number) owner5.iterations.getValue()).intValue() && ((Number) owner5.progress.getValue()).floatValue() == owner5.getEndProgress());
        }
    }
}
