/*
 * Draws an animated arrow icon with Compose and supplies the arrow's size constants, a modifier
 * factory and a saveable arrow state. ArrowComposable remembers one Path, derives a target value
 * from the direction, animates it, and hands a drawing lambda to a canvas. drawArrow builds the
 * path and draws it rotated inside a saved canvas state. The float constants are lengths that
 * drawArrow converts to pixels with scope.toPx before use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ArrowDefaults {
    public static final float arrowWidth = (float) 5.5d;
    public static final float iconSize = 16;
    public static final float padding = 40;
    public static final float smallGap = (float) 2.5d;
    public static final float strokeSize = 10;
    public static final float tinyGap = 5;

    public static final void ArrowComposable(final ArrowDirection direction, final long color, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1353562852);
        // dirty merges the caller's flags with this call's checks: 4 or 2 for whether direction
        // changed, and 32 or 16 for whether color changed.
        int dirty = (composerImpl.changed(direction) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
        // The first argument is false only when the bits under mask 0x13 equal 18: direction
        // reported unchanged (2), color reported unchanged (16) and the lowest bit clear. A
        // changed direction sets 4 instead of 2, which makes it true.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object pathValue = composerImpl.rememberedValue();
            ComposeEmptyKey emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (pathValue == emptyKey) {
                // The path is created only when nothing is remembered yet, given fill type 1 and
                // stored, so later recompositions reuse the same object.
                PathImpl newPath = PathHelper.createPathWrapper();
                pathValue = newPath;
                newPath.setFillType(1);
                composerImpl.updateRememberedValue(pathValue);
            }
            PathShapes path = (PathShapes) pathValue;
            Object targetValue = composerImpl.rememberedValue();
            if (targetValue == emptyKey) {
                // The derived target is remembered without a key, so the direction captured here
                // is the one from the first composition.
                targetValue = FlowBuilder.derivedStateOf(new ArrowLambdas(direction, 23));
                composerImpl.updateRememberedValue(targetValue);
            }
            // The target float is animated with the DefaultEffects motion scheme spec, and the
            // resulting state is handed to the drawer below.
            ValueHolder14 animatedValue = FloatAnimations.animateFloatAsState(((Number) ((ValueHolder14) targetValue).getValue()).floatValue(), MotionSchemes.animationSpec(MotionSchemeKey.DefaultEffects, composerImpl), null, null, composerImpl, 0, 28);
            int directionBits = dirty & 14;
            int directionChanged = directionBits != 4 ? 0 : 1;
            Object cacheBlock = composerImpl.rememberedValue();
            // The drawWithCache block is rebuilt when dirty & 14 equals 4 or when nothing is
            // remembered yet; otherwise the previous block is reused.
            if (directionChanged != 0 || cacheBlock == emptyKey) {
                cacheBlock = new DirectionLambdas(direction, 25);
                composerImpl.updateRememberedValue(cacheBlock);
            }
            Function1 function = (Function1) cacheBlock;
            Modifier modifier = androidx.compose.foundation.layout.b.n(DrawModifiers.drawWithCache(Modifier.Companion, function), iconSize);
            boolean sameDirection = directionBits == 4;
            // The drawer is rebuilt when the animated state or the path instance changed, when the
            // direction bits equal 4, or when dirty & 112 equals 32 (color reported changed).
            boolean invalid = composerImpl.changed(animatedValue) | sameDirection | (dirty & 112) == 32 | composerImpl.changedInstance(path);
            Object onDraw = composerImpl.rememberedValue();
            if (invalid || onDraw == emptyKey) {
                WaveProgressDrawer drawer = new WaveProgressDrawer(direction, animatedValue, color, path);
                composerImpl.updateRememberedValue(drawer);
                onDraw = drawer;
            }
            CanvasUtils.drawCanvas(0, composerImpl, modifier, (Function1) onDraw);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group ends, the restart scope receives a lambda carrying the same direction,
        // color and flags, so this composable can be run again on its own.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ArrowRestarter(direction, color, changed));
        }
    }

    public static final void drawArrow(DrawingScope scope, PathShapes pathShape, Bounds bounds, long color, float alpha, ArrowGeometry geometry) {
        PathImpl path = (PathImpl) pathShape;
        // The path object is kept across frames, so it is reset before each rebuild to drop the
        // previous segments.
        path.reset();
        path.moveTo(0.0f, 0.0f);
        float stroke = strokeSize;
        float strokePx = scope.toPx(stroke);
        float scale = geometry.scale;
        // The outline is a V through three points. With strokePx 10, tinyGap 5 px and scale 1, it
        // runs (0,0), (5,5), (10,0).
        path.lineTo(strokePx * scale / 2, scope.toPx(tinyGap) * scale);
        path.lineTo(scope.toPx(stroke) * scale, 0.0f);
        // halfSide is half the shorter side of bounds and halfWidth is half the scaled V width. x
        // therefore centres the V across a square of the shorter side, measured from the left
        // edge, and y sits smallGap pixels above the top.
        float halfSide = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f;
        float halfWidth = scope.toPx(stroke) * scale / 2.0f;
        // getTopLeft packs x in the high 32 bits and y in the low 32 bits as raw float bits, so
        // each half is unpacked with Float.intBitsToFloat.
        float x = Float.intBitsToFloat((int) (bounds.getTopLeft() >> 32)) + halfSide - halfWidth;
        float top = Float.intBitsToFloat((int) (bounds.getTopLeft() & 0xffffffffL));
        float gap = smallGap;
        float y = top - scope.toPx(gap);
        // x and y packed into a single offset value
        path.translate((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float degrees = geometry.rotation - scope.toPx(gap);
        long pivot = scope.getCenter();
        DrawingContext context = scope.getDrawContext();
        long previousSize = context.getSize();
        // The canvas is saved before rotating about the scope centre and restored in finally with
        // the earlier size. The rotation therefore does not carry into later drawing, even if
        // drawPath throws.
        context.getCanvas().save();
        try {
            ((DrawTransform) context.transform).rotate(degrees, pivot);
            DrawingScope.drawPath(scope, path, color, alpha, new PathStyle(scope.toPx(gap), 0.0f, 0, 0, null, 30), 48);
        } finally {
            DrawContexts.restoreState(context, previousSize);
        }
    }

    public static Modifier arrowModifier(Modifier modifier, boolean loopArrow, ArrowState arrowState, boolean autoArrowAnimation, Function0 onArrowAnimationComplete, int mask) {
        // When bit 4 of mask is set, autoArrowAnimation is ignored and true is used. The spacing
        // always comes from ArrowAnimationDefaults.
        boolean autoAnimation = (mask & 4) != 0 ? true : autoArrowAnimation;
        float spacing = ArrowAnimationDefaults.spacing;
        return modifier.then(new ArrowModifierElement(loopArrow, onArrowAnimationComplete, autoAnimation, arrowState, spacing));
    }

    public static final ArrowState rememberArrowState(Composer composer) {
        Object[] objArr = new Object[0];
        Composer composerImpl = (Composer) composer;
        Object objT = composerImpl.rememberedValue();
        if (objT == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The factory lambda is remembered once, then passed with ArrowState.SAVER and an
            // empty key array to Saveables.rememberSaveable.
            objT = new ProviderFactory3(24);
            composerImpl.updateRememberedValue(objT);
        }
        Function0 function0 = (Function0) objT;
        return (ArrowState) Saveables.rememberSaveable(objArr, ArrowState.SAVER, function0, composer, 384);
    }
}
