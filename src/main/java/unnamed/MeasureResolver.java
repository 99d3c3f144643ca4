/*
 * Works out the viewport transform (scale, offset and size) for the current metrics. With no saved
 * vector in layoutInput it returns the identity: scale 1, zero offset, and the viewport size. With
 * a saved vector it normally reuses the saved scale, offset and size. A non-identity saved state
 * whose zoom was recorded for another viewport size is recomputed instead: the content widths set
 * the scale, the saved offset is rescaled and shifted by the viewport, and a density-aware
 * adjustment gives the final offset.
 */
package unnamed;

public final class MeasureResolver implements ViewportTransformer {
    public final FilterState3 layoutInput;
    public final SuspendFunctionHolder density;

    public MeasureResolver(FilterState3 filterState3, SuspendFunctionHolder suspendFunctionHolder) {
        this.layoutInput = filterState3;
        this.density = suspendFunctionHolder;
    }

    @Override
    public final ViewportTransform measure(GestureStateInputs metrics) {
        // A packed pair: the high 32 bits hold the first float and the low 32 bits the second, as
        // the shifts below read them.
        long viewportSize = metrics.viewportSize;
        ItemFilter calculatedVector = this.layoutInput.calculatedVector;
        long zero = 0L;
        if (calculatedVector != null) {
            SuspendFunctionHolder density = this.density;
            TransformLambda adjustOffset = new TransformLambda(14, density, metrics);
            CalculatingZoom calculatingZoom = calculatedVector.zoom;
            long rawVector = OneDReader.normalize(calculatedVector.offset);
            // A saved non-identity state is rescaled when it was recorded for another viewport size
            if ((!ScaleFactor.isEqual(rawVector, 0L) || !(calculatedVector.scale - 1.0F < 0.001F)) && calculatingZoom != null) {
                long savedViewportSize = calculatingZoom.viewportSize;
                // Unpacks the saved viewport size and repacks it into the same layout, so it can
                // be compared with the current size.
                float savedWidth = Float.intBitsToFloat((int) (savedViewportSize >> 32));
                float savedHeight = Float.intBitsToFloat((int) (savedViewportSize & 0xffffffffL));
                if (!SizeComparisons.sizeEquals((long) Float.floatToRawIntBits(savedWidth) << 32
                        | Float.floatToRawIntBits(savedHeight) & 0xffffffffL, viewportSize)) {
                    long savedContentSize = calculatingZoom.contentSize;
                    float contentWidth = Float.intBitsToFloat((int) (savedContentSize >> 32));
                    float contentHeight = Float.intBitsToFloat((int) (savedContentSize & 0xffffffffL));
                    long packedContentSize = (long) Float.floatToRawIntBits(contentWidth) << 32
                            | Float.floatToRawIntBits(contentHeight) & 0xffffffffL;
                    int defaultValue = ZoomDefaults.DEFAULT;
                    long savedOffset = OneDReader.normalize(calculatingZoom.offset);
                    long contentSize = metrics.contentSize;
                    // Ratio of the saved content width to the current one. A saved width of 200
                    // and a current width of 100 give a scale of 2.
                    float scale = VectorMath.width(packedContentSize) / VectorMath.width(contentSize);
                    AbsoluteZoomFactor absoluteZoomFactor = new AbsoluteZoomFactor(scale, contentSize);
                    long scaleFactor = absoluteZoomFactor.toScaleFactor();
                    // The saved offset is multiplied by the scale factor, shifted by the current
                    // viewport size, then divided back by the same factor.
                    long scaledOffset = VectorMath.div(ScaleFactor.add(ScaleFactor.add(ScaleFactor.subtract(
                            VectorMath.times(savedOffset, scaleFactor), 0L), SizeConversions.toSize(viewportSize)), 0L), scaleFactor);
                    long currentOffset = metrics.offset;
                    long sum = ScaleFactor.add(scaledOffset, currentOffset);
                    // A sum whose two components are both zero, including negative zero whose bits
                    // are not 0, is replaced by the plain 0L constant.
                    long offset = Math.abs(Float.intBitsToFloat((int) (sum >> 32))) != 0.0F
                            || Math.abs(Float.intBitsToFloat((int) (sum & 0xffffffffL))) != 0.0F ? sum : zero;
                    // The adjustment receives the move from the current offset to the computed
                    // one, plus the zoom factor. Only its target is kept.
                    long adjustedOffset = ((OffsetChange) adjustOffset.invoke(new OffsetChange(currentOffset, offset), absoluteZoomFactor)).target;
                    long size = SizeConversions.toSize(viewportSize);
                    return new ViewportTransform(scale, adjustedOffset, size);
                }
            }
            long offset = Math.abs(Float.intBitsToFloat((int) (rawVector >> 32))) != 0.0F
                    || Math.abs(Float.intBitsToFloat((int) (rawVector & 0xffffffffL))) != 0.0F ? rawVector : zero;
            // Reached when the saved state is identity, has no zoom, or was recorded for this same
            // viewport size. The saved values are then used unchanged.
            float scale = calculatedVector.scale;
            long size = OneDReader.normalize(calculatedVector.size);
            return new ViewportTransform(scale, offset, size);
        }
        int zeroBits = (int) 0L;
        if (Math.abs(Float.intBitsToFloat(zeroBits)) == 0.0F) {
            float abs = Math.abs(Float.intBitsToFloat(zeroBits));
            int sign = abs < 0.0F ? -1 : abs == 0.0F ? 0 : 1;
        }
        // With no saved vector, the result is the identity transform sized to the viewport.
        long size = SizeConversions.toSize(viewportSize);
        return new ViewportTransform(1.0F, 0L, size);
    }
}
