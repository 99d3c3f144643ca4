/*
 * Evaluates one of several curves over CurveParams, chosen by the kind code given at construction.
 * Kinds 0, 1, 4 and 5 delegate to CurveMath. Kinds 2 and 3 compute a piecewise curve that is
 * linear below the threshold and a shifted power above it, and kind 6 and every other kind invert
 * those two.
 */
package unnamed;

public final class CurveFunction implements DoubleFunction {
    public final int i_kind;
    public final CurveParams i_params;

    public CurveFunction(CurveParams curveParams, int kind) {
        this.i_kind = kind;
        this.i_params = curveParams;
    }

    @Override
    public final double apply(double d) {
        int kind = this.i_kind;
        CurveParams params = this.i_params;
        switch (kind) {
            case 0:
                return CurveMath.evaluate(params, d);
            case 1:
                return CurveMath.evaluateInverse(params, d);
            case 2: {
                double gain = params.gain;
                double offset = params.offset;
                double slope = params.slope;
                double threshold = params.threshold;
                double exponent = params.exponent;
                // Example: with gain 1, offset 0, exponent 2, slope 2 and threshold 0.5, d = 0.25
                // gives 0.5 from the linear part and d = 1 gives 1 from the power part.
                if (d >= threshold) {
                    return Math.pow((gain * d) + offset, exponent);
                }
                return slope * d;
            }
            case 3: {
                double gain = params.gain;
                double offset = params.offset;
                double slope = params.slope;
                double threshold = params.threshold;
                double extra = params.extra;
                double extraOffset = params.extraOffset;
                double exponent = params.exponent;
                if (d >= threshold) {
                    return Math.pow((gain * d) + offset, exponent) + extra;
                }
                return (slope * d) + extraOffset;
            }
            case 4:
                return CurveMath.evaluateBackward(params, d);
            case 5:
                return CurveMath.evaluateDerivative(params, d);
            case 6: {
                double gain = params.gain;
                double offset = params.offset;
                double slope = params.slope;
                double threshold = params.threshold;
                double exponent = params.exponent;
                // The breakpoint moves to threshold * slope, the value the linear part reaches at
                // the threshold. With the numbers above, 0.5 is below 1 and maps back to 0.25.
                if (d >= threshold * slope) {
                    return (Math.pow(d, 1.0d / exponent) - offset) / gain;
                }
                return d / slope;
            }
            // Any kind outside 0 to 6 lands here; it inverts kind 3 by first removing extra or
            // extraOffset.
            default: {
                double gain = params.gain;
                double offset = params.offset;
                double slope = params.slope;
                double threshold = params.threshold;
                double extra = params.extra;
                double extraOffset = params.extraOffset;
                double exponent = params.exponent;
                if (d >= threshold * slope) {
                    return (Math.pow(d - extra, 1.0d / exponent) - offset) / gain;
                }
                return (d - extraOffset) / slope;
            }
        }
    }
}
