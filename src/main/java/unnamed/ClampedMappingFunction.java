package unnamed;

/**
 * Wraps a TransferCurve as a one-way transform: kind 0 is the forward mapping, and any other kind
 * is the inverse mapping.
 */
public final class ClampedMappingFunction implements DoubleTransform {
    public final int kind;
    public final TransferCurve curve;

    public ClampedMappingFunction(TransferCurve transferCurve, int i) {
        this.kind = i;
        this.curve = transferCurve;
    }

    // Kind 0 applies the forward function and clamps the result; otherwise the input is clamped before the inverse is applied.
    @Override
    public final double transform(double d) {
        switch (this.kind) {
            case 0:
                TransferCurve transferCurve = this.curve;
                return MathUtil.clamp(transferCurve.forward.transform(d), transferCurve.minValue, transferCurve.maxValue);
            default:
                TransferCurve transferCurve2 = this.curve;
                return transferCurve2.inverse.transform(MathUtil.clamp(d, transferCurve2.minValue, transferCurve2.maxValue));
        }
    }
}
