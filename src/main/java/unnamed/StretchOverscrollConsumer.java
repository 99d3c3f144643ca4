/*
 * Splits a two-axis scroll delta between stretch edge effects and the scroll itself, and returns
 * how much was consumed. consumeScroll first lets any stretched edge take back the part of the
 * delta that points against it, and passes the rest to the dispatcher's scroll callback. For user
 * input it then stretches the edges with what the scroll left over, and it releases edges that are
 * still animating. Offsets are packed into a long, with the x float's bits in the high 32 and y's
 * in the low 32. The dispatcher's generation field is overwritten on each call before anything
 * reads it.
 */
package unnamed;

import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function1;

public final class StretchOverscrollConsumer {
    public final Dispatcher3 dispatcher;

    public StretchOverscrollConsumer(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Returns what the edges took back plus what the scroll took; the leftover that only stretched
     * the edges in the user-input step is not part of the result.
     */
    public final long consumeScroll(int generation, long delta) {
        Dispatcher3 dispatcher = this.dispatcher;
        // Set before any branch, so even the early returns leave the dispatcher carrying this
        // call's generation; it is read back below as the source.
        dispatcher.generation = generation;

        ModifierChain modifierChain = dispatcher.flingBehavior;
        // With no fling behavior, or nothing scrollable in either direction, the dispatcher
        // consumes the delta by itself and no edge effect is touched.
        if (modifierChain == null) {
            return dispatcher.consumeScroll(dispatcher.scrollScope, delta, generation);
        }
        if (!dispatcher.state.canScrollForward() && !dispatcher.state.canScrollBackward()) {
            return dispatcher.consumeScroll(dispatcher.scrollScope, delta, generation);
        }
        final int userInput = 1;
        final int fling = 2;
        // source equals the generation argument because it was just stored; 1 means user input and
        // 2 fling, and any other value skips both the fling multiplier and the user-input
        // stretching.
        int source = dispatcher.generation;
        Function1 overscrollCallback = dispatcher.scrollCallback;
        EdgeEffectHolder edgeEffectWrapper = modifierChain.effects;
        // With an unspecified size the whole delta goes to the scroll callback and its answer is
        // returned as is, with no edge work.
        if (SizeHolder.isUnspecified(modifierChain.size)) {
            return ((LongHolder) overscrollCallback.invoke(new LongHolder(delta))).value;
        }
        // One-time setup per chain: each edge that is already stretched is pulled by a zero
        // offset, then prepared is set so later calls skip this block.
        if (!modifierChain.prepared) {
            if (EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalStartEffect)) {
                modifierChain.pullHorizontalStart(0L);
            }
            if (EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalEndEffect)) {
                modifierChain.pullHorizontalEnd(0L);
            }
            if (EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalStartEffect)) {
                modifierChain.pullVerticalStart(0L);
            }
            if (EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalEndEffect)) {
                modifierChain.pullVerticalEnd(0L);
            }
            modifierChain.prepared = true;
        }
        // Flings use a multiplier of 4 and other sources 1; the delta is passed with it to
        // LongHolder.scaleBy, the edges are pulled with that result, and pulled amounts are
        // divided back by it below.
        final float scrollToOverscrollRatio = 4.f;
        float destretchMultiplier;
        if (source == fling) {
            destretchMultiplier = scrollToOverscrollRatio;
        } else {
            destretchMultiplier = 1.f;
        }
        long scaledByFactor = LongHolder.scaleBy(destretchMultiplier, delta);

        // Stretched edges first take back the part of the delta that moves against them.
        float deltaY = Float.intBitsToFloat((int) (delta & 0xffffffffL));
        float consumedY;
        if (deltaY != 0.f) {
            if (EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalStartEffect) && deltaY < 0.f) {
                float pulled = modifierChain.pullVerticalStart(scaledByFactor);
                // An edge that is no longer stretched after the pull is finished, which ends its
                // animation at once.
                if (!EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalStartEffect)) {
                    edgeEffectWrapper.getVerticalStartEffect().finish();
                }
                // If the pull returned exactly the y of the scaled delta, deltaY itself is
                // reported as consumed; otherwise the pull is divided by the multiplier, so for a
                // fling a pull of -20 reports -20 / 4 = -5.
                consumedY = pulled == Float.intBitsToFloat((int) (scaledByFactor & 0xffffffffL)) ? deltaY : pulled / destretchMultiplier;
            } else if (EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalEndEffect) && deltaY > 0.f) {
                float pulled = modifierChain.pullVerticalEnd(scaledByFactor);
                if (!EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalEndEffect)) {
                    edgeEffectWrapper.getVerticalEndEffect().finish();
                }
                consumedY = pulled == Float.intBitsToFloat((int) (scaledByFactor & 0xffffffffL)) ? deltaY : pulled / destretchMultiplier;
            } else {
                consumedY = 0.f;
            }
        } else {
            consumedY = 0.f;
        }

        // The x axis gets the same handling, read from the high 32 bits and using the horizontal
        // edges.
        float deltaX = Float.intBitsToFloat((int) (delta >> 32));
        float consumedX;
        if (deltaX != 0.f) {
            if (EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalStartEffect) && deltaX < 0.f) {
                float pulled = modifierChain.pullHorizontalStart(scaledByFactor);
                if (!EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalStartEffect)) {
                    edgeEffectWrapper.getHorizontalStartEffect().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaledByFactor >> 32)) ? deltaX : pulled / destretchMultiplier;
            } else if (EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalEndEffect) && deltaX > 0.f) {
                float pulled = modifierChain.pullHorizontalEnd(scaledByFactor);
                if (!EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalEndEffect)) {
                    edgeEffectWrapper.getHorizontalEndEffect().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaledByFactor >> 32)) ? deltaX : pulled / destretchMultiplier;
            } else {
                consumedX = 0.f;
            }
        } else {
            consumedX = 0.f;
        }

        // Repacks the two consumed floats with x high and y low, matching the layout of delta.
        long consumed = Float.floatToRawIntBits(consumedY) & 0xffffffffL | (long) Float.floatToRawIntBits(consumedX) << 32;

        // Any consumption by the edges ends the current pull through finishPull.
        if (!LongHolder.isEqualTo(consumed, 0L)) {
            modifierChain.finishPull();
        }

        // Whatever the edge effects did not take is passed on to the scroll.
        long leftAfterPull = LongHolder.subtract(delta, consumed);
        long scrolled = ((LongHolder) overscrollCallback.invoke(new LongHolder(leftAfterPull))).value;
        // overScrolled is the part of leftAfterPull the scroll callback did not report, computed
        // with LongHolder.subtract.
        long overScrolled = LongHolder.subtract(leftAfterPull, scrolled);

        boolean hasLastScroll = (Float.intBitsToFloat((int) (leftAfterPull >> 32)) != 0.f
                || Float.intBitsToFloat((int) (leftAfterPull & 0xffffffffL)) != 0.f);
        boolean hasScroll = (Float.intBitsToFloat((int) (scrolled >> 32)) != 0.f
                || Float.intBitsToFloat((int) (scrolled & 0xffffffffL)) != 0.f);
        boolean consumesBeforePull = hasLastScroll && hasScroll;
        boolean hasAnyConsumedOnEffect = EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalStartEffect)
                || EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalStartEffect)
                || EdgeEffectHolder.isStretched(edgeEffectWrapper.horizontalEndEffect)
                || EdgeEffectHolder.isStretched(edgeEffectWrapper.verticalEndEffect);

        // When something remained after the pull-back, the scroll moved, and an edge is still
        // stretched, every edge is cancelled.
        if (consumesBeforePull && hasAnyConsumedOnEffect) {
            modifierChain.cancelAll();
        }

        boolean consumedDelta = false;
        // For user input, the part the scroll did not take stretches the edges.
        if (source == userInput) {
            boolean pulledHorizontal;
            float sumHor = Float.intBitsToFloat((int) (overScrolled >> 32));
            // A leftover of at most 0.5 in magnitude on an axis stretches nothing; positive x
            // pulls the horizontal start edge, negative x the end edge.
            if (sumHor > 0.5f) {
                modifierChain.pullHorizontalStart(overScrolled);
                pulledHorizontal = true;
            } else if (sumHor < -0.5f) {
                modifierChain.pullHorizontalEnd(overScrolled);
                pulledHorizontal = true;
            } else {
                pulledHorizontal = false;
            }

            boolean pulledVertical;
            float sumVert = Float.intBitsToFloat((int) (overScrolled & 0xffffffffL));
            // The y axis follows the same rule, with positive values pulling the vertical start
            // edge.
            if (sumVert > 0.5f) {
                modifierChain.pullVerticalStart(overScrolled);
                pulledVertical = true;
            } else if (sumVert < -0.5f) {
                modifierChain.pullVerticalEnd(overScrolled);
                pulledVertical = true;
            } else {
                pulledVertical = false;
            }
            consumedDelta = pulledHorizontal || pulledVertical;
        }

        // Edge release runs only if something was left after the edge pull-back, whether or not
        // the scroll then took it.
        boolean hasScrolledOutDelta = !LongHolder.isEqualTo(leftAfterPull, 0L);
        if (hasScrolledOutDelta) {
            // Edges that are still animating are released in the direction of the delta.
            boolean released;
            if (EdgeEffectHolder.isAnimating(edgeEffectWrapper.horizontalStartEffect) && deltaX < 0.f) {
                EdgeEffect edgeEffect = edgeEffectWrapper.getHorizontalStartEffect();
                float deltaDistanceX = deltaX;
                // A ThresholdEdgeEffect accumulates the raw axis delta instead of being released;
                // any other EdgeEffect gets onRelease.
                if (edgeEffect instanceof ThresholdEdgeEffect) {
                    ((ThresholdEdgeEffect) edgeEffect).accumulatePull(deltaDistanceX);
                } else {
                    edgeEffect.onRelease();
                }
                // released records whether this edge is still animating afterwards, and each later
                // edge ORs its own state into it.
                released = EdgeEffectHolder.isAnimating(edgeEffectWrapper.horizontalStartEffect);
            } else {
                released = false;
            }
            if (EdgeEffectHolder.isAnimating(edgeEffectWrapper.horizontalEndEffect) && deltaX > 0.f) {
                EdgeEffect edgeEffect2 = edgeEffectWrapper.getHorizontalEndEffect();
                float deltaDistanceX2 = deltaX;
                if (edgeEffect2 instanceof ThresholdEdgeEffect) {
                    ((ThresholdEdgeEffect) edgeEffect2).accumulatePull(deltaDistanceX2);
                } else {
                    edgeEffect2.onRelease();
                }
                released = released || EdgeEffectHolder.isAnimating(edgeEffectWrapper.horizontalEndEffect);
            }
            if (EdgeEffectHolder.isAnimating(edgeEffectWrapper.verticalStartEffect) && deltaY < 0.f) {
                EdgeEffect edgeEffect3 = edgeEffectWrapper.getVerticalStartEffect();
                float deltaDistanceY = deltaY;
                if (edgeEffect3 instanceof ThresholdEdgeEffect) {
                    ((ThresholdEdgeEffect) edgeEffect3).accumulatePull(deltaDistanceY);
                } else {
                    edgeEffect3.onRelease();
                }
                released = released || EdgeEffectHolder.isAnimating(edgeEffectWrapper.verticalStartEffect);
            }
            if (EdgeEffectHolder.isAnimating(edgeEffectWrapper.verticalEndEffect) && deltaY > 0.f) {
                EdgeEffect edgeEffect4 = edgeEffectWrapper.getVerticalEndEffect();
                float deltaDistanceY2 = deltaY;
                if (edgeEffect4 instanceof ThresholdEdgeEffect) {
                    ((ThresholdEdgeEffect) edgeEffect4).accumulatePull(deltaDistanceY2);
                } else {
                    edgeEffect4.onRelease();
                }
                released = released || EdgeEffectHolder.isAnimating(edgeEffectWrapper.verticalEndEffect);
            }
            consumedDelta = released || consumedDelta;
        }

        // finishPull runs again if any edge was stretched or left animating in the two steps
        // above.
        if (consumedDelta) {
            modifierChain.finishPull();
        }

        return LongHolder.add(consumed, scrolled);
    }
}
