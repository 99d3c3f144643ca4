/*
 * Layout node that, while a visibility transition runs, measures its child and animates the
 * reported size and placement offset toward the size recorded in the lookahead pass. Lookahead
 * measures store the child's packed size in lastOffset. The main pass reads that value as the
 * target the size and offset animations resolve against, and falls back to the child's own size
 * when nothing is recorded. The alignment used to position the child is chosen once per transition
 * and cached until the current state reaches the target. Scale, height and zoom states are handed
 * to the placement step.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedSheetNode extends IntrinsicSizeModifier2 {
    public AnimatedTransition transitionState;
    public CachedSelectionHolder sizeAnimation;
    public CachedSelectionHolder alphaAnimation;
    public CachedSelectionHolder colorAnimation;
    public EmptyFlowSource stateInfo;
    public FlowCollector5 exitData;
    public Function0 shouldAnimate;
    public AnimationParams animationParams;
    /**
     * Packed lookahead size, with width in the high 32 bits. Unspecified.VALUE means no lookahead
     * measure has happened since construction or the last attach.
     */
    public long lastOffset;
    /**
     * Holds the Alignment chosen by findBackgroundColor for the running transition, and is null
     * while the transition is settled.
     */
    public Alignment cachedBackgroundColor;
    public final PlacementLambda startPlacement;
    public final PlacementLambda endPlacement;

    public AnimatedSheetNode(
            AnimatedTransition transitionState,
            CachedSelectionHolder sizeAnimation,
            CachedSelectionHolder alphaAnimation,
            CachedSelectionHolder colorAnimation,
            EmptyFlowSource stateInfo,
            FlowCollector5 exitData,
            Function0 shouldAnimate,
            AnimationParams animationParams
    ) {
        this.transitionState = transitionState;
        this.sizeAnimation = sizeAnimation;
        this.alphaAnimation = alphaAnimation;
        this.colorAnimation = colorAnimation;
        this.stateInfo = stateInfo;
        this.exitData = exitData;
        this.shouldAnimate = shouldAnimate;
        this.animationParams = animationParams;
        this.lastOffset = Unspecified.VALUE;
        ConstraintsFactory.create(0, 0, 0, 0, 15);
        this.startPlacement = new PlacementLambda(this, 0);
        this.endPlacement = new PlacementLambda(this, 1);
    }

    /**
     * Chooses which change-size data supplies the alignment. While the transition matches PreEnter
     * to Visible, stateInfo is preferred and exitData is the fallback; otherwise the order is
     * reversed. The preferred source is used only if its alignment is non-null, but the fallback's
     * alignment is returned even when null. Null is returned when neither side has change-size
     * data.
     */
    public final Alignment findBackgroundColor() {
        if (this.transitionState.getTransitionInfo().matches(ExitState.PreEnter, ExitState.Visible)) {
            ChangeSizeData stateData = ((FlowSource) this.stateInfo).source.changeSizeData;
            if (stateData != null && stateData.alignment != null) {
                return stateData.alignment;
            }
            ChangeSizeData changeSizeData = this.exitData.source.changeSizeData;
            if (changeSizeData != null) {
                return changeSizeData.alignment;
            }
            return null;
        }
        ChangeSizeData exitChange = this.exitData.source.changeSizeData;
        if (exitChange != null && exitChange.alignment != null) {
            return exitChange.alignment;
        }
        ChangeSizeData stateChange = ((FlowSource) this.stateInfo).source.changeSizeData;
        if (stateChange != null) {
            return stateChange.alignment;
        }
        return null;
    }

    @Override
    public final MeasureResult measure(Paginator measure, Measurable measurable, long constraints) {
        AnimatedState dResolveZoom;
        long offSetAtTheStart;
        long offSetDone;
        // Clearing the cache once the transition has settled makes the next transition choose its
        // alignment afresh.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            this.cachedBackgroundColor = null;
        } else if (this.cachedBackgroundColor == null) {
            Alignment currentTransitionAlignment = findBackgroundColor();
            if (currentTransitionAlignment == null) {
                // With no alignment from either side the child is centered, and caching CENTER
                // avoids asking again on later frames of the same transition.
                currentTransitionAlignment = Alignments.CENTER;
            }
            this.cachedBackgroundColor = currentTransitionAlignment;
        }
        // The lookahead pass places the child at its own size and records that size as the target
        // for the main pass.
        if (measure.isLookingAhead()) {
            Placeable placeable = measurable.measure(constraints);
            // width in the high 32 bits, height in the low 32 bits
            long measredPlacable = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
            this.lastOffset = measredPlacable;
            // Unpacking reverses the packing: width 200 and height 50 pack to (200 << 32) | 50,
            // and the shift and mask return 200 and 50.
            return Paginator.layout(measure, (int) (measredPlacable >> 32), (int) (measredPlacable & 0xFFFFFFFFL), new PlaceAction(placeable, 3));
        }
        // When shouldAnimate reports false, the child is measured and placed unchanged at the end
        // of the method.
        if (((Boolean) this.shouldAnimate.invoke()).booleanValue()) {
            AnimationParams animationParams = this.animationParams;
            CachedSelectionHolder scaleAnimation = animationParams.firstAnimation;
            CachedSelectionHolder heightAnimation = animationParams.secondAnimation;
            AnimatedTransition dependentTransition = animationParams.transitionState;
            EmptyFlowSource baseSheetData = animationParams.stateInfo;
            FlowCollector5 animatedTransInfo = animationParams.exitData;
            CachedSelectionHolder dynamicZoomAnimation = animationParams.thirdAnimation;
            // Each animation holder is optional, and a missing holder leaves its state null.
            AnimatedState dResolveScale = scaleAnimation != null ? scaleAnimation.resolve(new FirstLambda(baseSheetData, animatedTransInfo, 0), new FirstLambda(baseSheetData, animatedTransInfo, 1)) : null;
            AnimatedState dResolveHeight = heightAnimation != null ? heightAnimation.resolve(new SecondLambda(baseSheetData, animatedTransInfo, 0), new SecondLambda(baseSheetData, animatedTransInfo, 1)) : null;
            TransformOriginValue scaleOriginBefore = null;
            // The transform origin source depends on the phase: before entering, state data wins,
            // and in other phases exit data wins. If neither has scale data, the origin stays
            // null.
            if (dependentTransition.getCurrentState() == ExitState.PreEnter) {
                ScaleData stateScaleData = ((FlowSource) baseSheetData).source.scaleData;
                if (stateScaleData != null) {
                    scaleOriginBefore = new TransformOriginValue(stateScaleData.transformOrigin);
                } else {
                    ScaleData exitScaleData = animatedTransInfo.source.scaleData;
                    if (exitScaleData != null) {
                        scaleOriginBefore = new TransformOriginValue(exitScaleData.transformOrigin);
                    }
                }
            } else {
                ScaleData exitScaleData = animatedTransInfo.source.scaleData;
                if (exitScaleData != null) {
                    scaleOriginBefore = new TransformOriginValue(exitScaleData.transformOrigin);
                } else {
                    ScaleData stateScaleData = ((FlowSource) baseSheetData).source.scaleData;
                    if (stateScaleData != null) {
                        scaleOriginBefore = new TransformOriginValue(stateScaleData.transformOrigin);
                    }
                }
            }
            if (dynamicZoomAnimation != null) {
                dResolveZoom = dynamicZoomAnimation.resolve(SwitchLambda.createZeroPadding, new ScaleLambda(scaleOriginBefore, baseSheetData, animatedTransInfo, 1));
            } else {
                dResolveZoom = null;
            }
            AnimatedColors dynamicPadding = new AnimatedColors(dResolveScale, dResolveHeight, dResolveZoom, 3);
            Placeable current = measurable.measure(constraints);
            long currentSize = ((long) current.width << 32) | (current.height & 0xFFFFFFFFL);

            // The target size is the recorded lookahead size when there is one, otherwise the
            // child's current size, so without a lookahead pass the animation runs toward the size
            // just measured.
            if (!PackedSize2.sameSize(this.lastOffset, Unspecified.VALUE)) {
                offSetDone = this.lastOffset;
            } else {
                offSetDone = currentSize;
            }
            CachedSelectionHolder sizeHolder = this.sizeAnimation;
            AnimatedState dResolveSize = sizeHolder != null ? sizeHolder.resolve(this.startPlacement, new OffsetLambda(this, offSetDone, 0)) : null;
            // The animated size, or the current size when no size animation exists, is clamped to
            // the incoming constraints before being reported.
            long resultSize = ConstraintsFactory.constrain(constraints, dResolveSize != null ? ((PackedSize2) dResolveSize.getValue()).packed : currentSize);
            // Offsets default to 0 when the matching animation holder is absent.
            long offSetAtTheMiddle = this.alphaAnimation != null ? ((IntPair2) this.alphaAnimation.resolve(SwitchLambda.defaultTeiValue, new OffsetLambda(this, offSetDone, 1)).getValue()).packed : 0L;
            CachedSelectionHolder alphaName = this.colorAnimation;
            if (alphaName != null) {
                CachedSelectionHolder colorHolder = alphaName;
                PlacementLambda placement = this.endPlacement;
                OffsetLambda offsetSetter = new OffsetLambda(this, offSetDone, 2);
                offSetAtTheStart = ((IntPair2) colorHolder.resolve(placement, offsetSetter).getValue()).packed;
            } else {
                offSetAtTheStart = 0L;
            }
            Alignment alignment = this.cachedBackgroundColor;
            // The target size is aligned inside the reported size using left-to-right direction,
            // and the animated offset is added on top. With no cached alignment, the aligned part
            // is 0.
            long alignedOffset = alignment != null ? alignment.align(offSetDone, resultSize, LayoutDirection.Ltr) : 0L;
            long totalOffset = IntPair2.add(alignedOffset, offSetAtTheStart);
            return Paginator.layout(measure, (int) (resultSize >> 32), (int) (resultSize & 0xFFFFFFFFL), new LayoutFrame(current, totalOffset, offSetAtTheMiddle, dynamicPadding));
        }

        Placeable pageMeasure = measurable.measure(constraints);
        return Paginator.layout(measure, pageMeasure.width, pageMeasure.height, new PlaceAction(pageMeasure, 4));
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Resetting here keeps a reattached node from animating toward a size recorded before it
        // was detached.
        this.lastOffset = Unspecified.VALUE;
    }
}
