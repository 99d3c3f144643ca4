/*
 * Draws an animated circular progress indicator as restartable composables that follow the Compose
 * convention of a changed mask with three bits per parameter plus a second mask for omitted
 * parameters. progressIndicator resolves defaults, builds a stroke style, runs three infinite
 * float animations, and remembers a ProgressArcDrawer built from them. It then passes the drawer
 * to InstrumentationUtils.drawCanvas. progressIndicatorWithDefaults fills in its own defaults and
 * calls progressIndicator, and drawArc paints one arc inset by half the stroke width. Each
 * composable registers its resolved arguments with its restart scope so it can be run again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorKt2 {
    /**
     * The size value added to the indicator's modifier chain in progressIndicator.
     */
    public static final float defaultSize = LazyDslKt.indicatorSize;
    /**
     * Used as the easing attached to the 0.87 keyframe of the third animation in
     * progressIndicator.
     */
    public static final EasingCurve defaultColor = DefaultColors.DANGER;

    /**
     * The parameter slots in changed sit at the masks 6, 48, 384, 3072, 24576 and 196608, in the
     * order modifier, progressColor, strokeWidth, trackColor, strokeCap, spinDuration. Bit 0 of
     * changed forces a run. In changed1, bits 1, 4, 8, 16 and 32 mark modifier, strokeWidth,
     * trackColor, strokeCap and spinDuration as omitted.
     */
    public static final void progressIndicator(ChainableElement chainableElement, long progressColor, float strokeWidth, long trackColor, int strokeCap, float spinDuration, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(333154241);
        int modifierDefault = changed1 & 1;
        int changedMask;
        // An omitted parameter sets both bits of its slot, which means static (6). If the caller
        // reported nothing, the composer compares the value with the last one and records 4 for
        // different or 2 for same.
        if (modifierDefault != 0) {
            changedMask = changed | 6;
        } else if ((changed & 6) == 0) {
            changedMask = (composerImpl.changed(chainableElement) ? 4 : 2) | changed;
        } else {
            changedMask = changed;
        }
        if ((changed & 48) == 0) {
            changedMask |= composerImpl.changed(progressColor) ? 32 : 16;
        }
        int strokeWidthDefault = changed1 & 4;
        if (strokeWidthDefault != 0) {
            changedMask |= 384;
        } else if ((changed & 384) == 0) {
            changedMask |= composerImpl.changed(strokeWidth) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // An omitted trackColor is recorded as same (1024), not static. Its bits are cleared
            // again once the default is applied.
            changedMask |= (changed1 & 8) == 0 && composerImpl.changed(trackColor) ? 2048 : 1024;
        }
        int strokeCapDefault = changed1 & 16;
        if (strokeCapDefault != 0) {
            changedMask |= 24576;
        } else if ((changed & 24576) == 0) {
            changedMask |= composerImpl.changed(strokeCap) ? 16384 : 8192;
        }
        int spinDurationDefault = changed1 & 32;
        if (spinDurationDefault != 0) {
            changedMask |= 196608;
        } else if ((changed & 196608) == 0) {
            changedMask |= composerImpl.changed(spinDuration) ? 131072 : 65536;
        }
        ChainableElement modifier;
        // 74899 selects bit 0 and the low bit of each of the six slots, so the body is skipped
        // only when all six read same and bit 0 is clear. For example, if progressColor is
        // different its slot holds 32 instead of 16, bit 4 is missing, the result is 74882, and
        // the body runs.
        if (composerImpl.shouldExecute((changedMask & 74899) != 74898, changedMask & 1)) {
            composerImpl.startDefaults();
            // When bit 0 is set and the defaults group is still valid, defaults are not recomputed
            // and the arguments are used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((changed1 & 8) != 0) {
                    // -7169 equals ~7168 and clears trackColor's three bits. (mask & 7168) ^ 3072
                    // is then 3072, which is above 2048, so the check further down asks the
                    // composer.
                    changedMask &= -7169;
                }
                modifier = chainableElement;
            } else {
                modifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : chainableElement;
                if (strokeWidthDefault != 0) {
                    strokeWidth = ProgressIndicatorDefaults.strokeWidth;
                }
                if ((changed1 & 8) != 0) {
                    float defaultWidth = ProgressIndicatorDefaults.strokeWidth;
                    trackColor = ColorValue.trackDefault;
                    changedMask &= -7169;
                }
                if (strokeCapDefault != 0) {
                    strokeCap = ProgressIndicatorDefaults.strokeCap;
                }
                if (spinDurationDefault != 0) {
                    spinDuration = ProgressIndicatorDefaults.spinDuration;
                }
            }
            composerImpl.endDefaults();
            // The stroke width is converted from dp to pixels using the density from LocalDensity.
            float density = ((DensityConversions) composerImpl.consume(LocalDensity.local)).dpToPx(strokeWidth);
            PathStyle progressIndicator_aroundCenter = new PathStyle(density, 0.0f, strokeCap, 0, null, 26);
            InfiniteTransitionState infTransition = SizeModifiers.rememberInfiniteTransition(null, composerImpl, 1);
            // First animation: from 0 to 1080, repeated forever, built from tween(6000, 0,
            // Easings.defaultEasing, 2).
            AnimatedFloatState infTransition_f = SizeModifiers.animateFloat(infTransition, 0.0f, 1080.0f, BitmapUtils.infiniteRepeatable(BitmapUtils.tween(6000, 0, Easings.defaultEasing, 2), null, 6), null, composerImpl, 4536, 8);
            ResultMapper2 progressIndicator_animationSpec = new ResultMapper2(5);
            ValueHistory progressIndicator_end2 = new ValueHistory();
            progressIndicator_animationSpec.invoke(progressIndicator_end2);
            // Second animation: from 0 to 360, using keyframes that ResultMapper2(5) writes into
            // progressIndicator_end2.
            AnimatedFloatState progressIndicator_progress = SizeModifiers.animateFloat(infTransition, 0.0f, 360.0f, BitmapUtils.infiniteRepeatable(new KeyframeSpec(progressIndicator_end2), null, 6), null, composerImpl, 4536, 8);
            ValueHistory progressIndicator_animationSpec2 = new ValueHistory(false);
            progressIndicator_animationSpec2.capacity = 6000;
            // Third animation, read as keyframes by KeyframeSpec: capacity 6000, the value 0.87 at
            // 3000 with the defaultColor easing, and 0.1 at 6000. Starting from 0.1, the value
            // rises to 0.87 by the middle of each cycle and falls back to 0.1 at its end.
            progressIndicator_animationSpec2.addSample(0.87f, 3000).easing = defaultColor;
            progressIndicator_animationSpec2.addSample(0.1f, 6000);
            Unit unit = Unit.INSTANCE;
            AnimatedFloatState progressIndicator_progress2 = SizeModifiers.animateFloat(infTransition, 0.1f, 0.87f, BitmapUtils.infiniteRepeatable(new KeyframeSpec(progressIndicator_animationSpec2), null, 6), null, composerImpl, 4536, 8);
            // The incoming modifier gets semantics with true and ResultMapper2(6), and then
            // defaultSize.
            ChainableElement aspectRatio = androidx.compose.foundation.layout.b.n(SemanticsModifiers.semantics(modifier, true, new ResultMapper2(6)), ProgressIndicatorKt2.defaultSize);
            // The remembered drawer is rebuilt when any animation state or the stroke style
            // instance reports a change. It is also rebuilt when strokeCap, spinDuration or
            // strokeWidth is recorded as different (16384, 131072, 256) or trackColor changed.
            boolean compositionLocal_recompose = composerImpl.changed(progressIndicator_progress2) | (57344 & changedMask) == 16384 | (196608 & changedMask) == 131072 | (changedMask & 896) == 256 | composerImpl.changed(infTransition_f)
                    | composerImpl.changed(progressIndicator_progress) | ((changedMask & 7168 ^ 3072) > 2048 && composerImpl.changed(trackColor) || (changedMask & 3072) == 2048) | composerImpl.changedInstance(progressIndicator_aroundCenter);
            // For a color slot, ((bits ^ static) > the different value) means the slot is unknown,
            // so the composer is asked. A slot already marked different counts as changed. For
            // progressColor, bits 0 give 48, which is above 32, so the composer is asked. Bits 32
            // give 16 but equal 32 under the 48 mask, so they count as changed. Bits 16 give 32,
            // which is not above 32, so the check is skipped.
            boolean recompose_recompose = ((changedMask & 112 ^ 48) > 32 && composerImpl.changed(progressColor) || (changedMask & 48) == 32) | compositionLocal_recompose;
            Object drawer = composerImpl.rememberedValue();
            // A new drawer is built when an input changed or when rememberedValue returns
            // SharedPool.POOL, meaning nothing has been stored yet.
            if (recompose_recompose || drawer == SharedPool.POOL) {
                drawer = new ProgressArcDrawer(progressIndicator_progress2, strokeCap, spinDuration, strokeWidth, infTransition_f, progressIndicator_progress, trackColor, progressIndicator_aroundCenter, progressColor);
                composerImpl.updateRememberedValue(drawer);
            }
            // The remembered ProgressArcDrawer serves as the Function1 draw block for the canvas
            // with the modifier built above.
            InstrumentationUtils.drawCanvas(0, composerImpl, aspectRatio, (Function1) drawer);
        } else {
            composerImpl.skipToGroupEnd();
            modifier = chainableElement;
        }
        // A non-null scope receives ProgressIndicatorRecompose with the resolved arguments and the
        // original masks.
        RecomposeScope finish = composerImpl.endRestartGroup();
        if (finish != null) {
            finish.updateScope(new ProgressIndicatorRecompose(modifier, progressColor, strokeWidth, trackColor, strokeCap, spinDuration, changed, changed1));
        }
    }

    /**
     * The parameters come in the order modifier, strokeColor, progress, trackColor, strokeCap.
     * changed1 bits 1, 2 and 4 mark modifier, strokeColor and progress as omitted. progress is
     * passed to progressIndicator as its stroke width.
     */
    public static final void progressIndicatorWithDefaults(ChainableElement chainableElement, long strokeColor, float progress, long trackColor, int strokeCap, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-115871647);
        int modifierDefault = changed1 & 1;
        int changedMask;
        ChainableElement chainableElement2;
        if (modifierDefault != 0) {
            changedMask = changed | 6;
            chainableElement2 = chainableElement;
        } else if ((changed & 6) == 0) {
            chainableElement2 = chainableElement;
            changedMask = (composerImpl.changed(chainableElement) ? 4 : 2) | changed;
        } else {
            chainableElement2 = chainableElement;
            changedMask = changed;
        }
        if ((changed & 48) == 0) {
            int colorMask;
            // An omitted strokeColor is recorded as same (16), so the composer is not asked about
            // it here.
            if ((changed1 & 2) == 0 && composerImpl.changed(strokeColor)) {
                colorMask = 32;
            } else {
                colorMask = 16;
            }
            changedMask |= colorMask;
        }
        int progressDefault = changed1 & 4;
        if (progressDefault != 0) {
            changedMask |= 384;
        } else if ((changed & 384) == 0) {
            changedMask |= composerImpl.changed(progress) ? 256 : 128;
        }
        // trackColor is recorded as same (1024) when the caller gave no state for it, and
        // strokeCap is always marked static (24576). 9363 then checks bit 0 and the low bit of the
        // five slots, as progressIndicator does with its six.
        int updateChangedFlags = ((changed & 3072) == 0 ? changedMask | 1024 : changedMask) | 24576;
        if (composerImpl.shouldExecute((updateChangedFlags & 9363) != 9362, updateChangedFlags & 1)) {
            composerImpl.startDefaults();
            int forwardedFlags;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -113 clears strokeColor's bits when it was omitted, and -7169 always clears
                // trackColor's, so progressIndicator asks the composer about both.
                forwardedFlags = ((changed1 & 2) != 0 ? updateChangedFlags & -113 : updateChangedFlags) & -7169;
            } else {
                chainableElement2 = modifierDefault != 0 ? EmptyModifier.INSTANCE : chainableElement2;
                if ((changed1 & 2) != 0) {
                    float defaultWidth = ProgressIndicatorDefaults.strokeWidth;
                    strokeColor = ChronoDefaults.colorFor(ColorToken.progress, composerImpl);
                    updateChangedFlags &= -113;
                }
                // On this path trackColor and strokeCap are set to ColorValue.trackDefault and
                // ProgressIndicatorDefaults.strokeCap, whatever values were passed.
                progress = progressDefault != 0 ? ProgressIndicatorDefaults.strokeWidth : progress;
                float defaultStrokeWidth = ProgressIndicatorDefaults.strokeWidth;
                trackColor = ColorValue.trackDefault;
                strokeCap = ProgressIndicatorDefaults.strokeCap;
                forwardedFlags = updateChangedFlags & -7169;
            }
            composerImpl.endDefaults();
            // Forwards the slots of the first five parameters without bit 0, since 14 covers only
            // bits 1 to 3, and marks spinDuration static (196608). It passes 0 as changed1 because
            // every argument is already resolved.
            progressIndicator(chainableElement2, strokeColor, progress, trackColor, strokeCap, ProgressIndicatorDefaults.spinDuration, composerImpl, forwardedFlags & 14 | 196608 | forwardedFlags & 112 | forwardedFlags & 896 | forwardedFlags & 57344, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope finish = composerImpl.endRestartGroup();
        if (finish != null) {
            finish.updateScope(new RecomposeLambda3(chainableElement2, strokeColor, progress, trackColor, strokeCap, changed, changed1));
        }
    }

    public static final void drawArc(DrawScope2 drawScope, float startAngle, float sweepAngle, long color, PathStyle progressIndicator_arcStep) {
        float strokeWidth = progressIndicator_arcStep.width;
        float halfStroke = strokeWidth / 2.0f;
        // innerSize is the draw area's width, taken from the high 32 bits of getSize(), minus the
        // full stroke. The height is not read, so the arc is a square of that side placed
        // halfStroke in from the top-left. For example, width 48 and stroke 4 give topLeft (2, 2)
        // and a 44 x 44 arc, and the stroke's outer edges fall at 0 and 48.
        float innerSize = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - (2.0f * halfStroke);
        // two floats packed into one long: first in the high 32 bits, second in the low 32 bits
        long topLeft = (Float.floatToRawIntBits(halfStroke) & 4294967295L) | ((long) Float.floatToRawIntBits(halfStroke) << 32);
        long arcSize = (Float.floatToRawIntBits(innerSize) & 4294967295L) | ((long) Float.floatToRawIntBits(innerSize) << 32);
        DrawScope2.drawArcDefault(drawScope, color, startAngle, sweepAngle, topLeft, arcSize, 0.0f, progressIndicator_arcStep, 832);
    }
}
