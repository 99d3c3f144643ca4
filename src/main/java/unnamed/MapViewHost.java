/*
 * Compose content for a class holding a MapView: Content remembers an alpha value starting at 0
 * and a visibility flag starting false, hands both to a SuspendStep effect, and shows the content
 * through animated visibility with fade-in and fade-out, fixed padding, the default alignment,
 * that alpha and a pointer-input handler. Remembered slots and groups are read back in call order
 * on each recomposition, so their sequence must not change between runs.
 */
package unnamed;

import com.mapbox.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class MapViewHost {
    public final MapView mapView;

    public MapViewHost(MapView mapView) {
        this.mapView = mapView;
    }

    public final void Content(Modifier modifier, InsetProvider contentPadding, ContentAlignment contentAlignment, boolean flag, boolean otherFlag, Function2 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1104667576);
        Boolean visible = true;
        // Dirty bits start with every argument slot marked by 0x36db6; only the receiver's bits,
        // mask 0x380000, are checked against the composer, and only when the caller left them
        // unset.
        int dirty = changed | 0x36db6;
        if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changed(this) ? 1048576 : 524288;
        }
        Modifier resultModifier;
        InsetProvider resultPadding;
        ContentAlignment resultAlignment;
        Function2 resultContent;
        // Example: changed = 0 and an unchanged receiver give dirty = 0xB6DB6, and 0xB6DB6 &
        // 0x2db6db = 0x92492 = 599186, so a skipping composer reuses the last output; a changed
        // receiver sets 0x100000 instead, the test fails and the body runs.
        if ((0x2db6db & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
            resultPadding = contentPadding;
            resultAlignment = contentAlignment;
            resultContent = content;
        } else {
            // In the composed branch the caller's modifier, padding, alignment and content are
            // replaced by these values, which are also what the restart lambda receives.
            float f = 4;
            Padding padding = new Padding(f, f, f, f);
            PointAlignment alignment = ContentAlignments.defaultAlignment;
            ComposableContent defaultContent = ComposableSingletons.emptyContent;
            composerImpl.startReplaceableGroup(-492369756);
            // The EMPTY sentinel marks first composition; only then is the state created, so later
            // recompositions reuse the same alpha and visibility holders.
            Object alphaSlot = composerImpl.rememberedValue();
            EmptyComposerKey empty = ComposerKeys.EMPTY;
            if (alphaSlot == empty) {
                alphaSlot = SnapshotStateKt.mutableStateOf$default(0.0F, null, 2, null);
                composerImpl.updateRememberedValue(alphaSlot);
            }
            composerImpl.endReplaceableGroup();
            ValueHolder alphaState = (MutableValueHolder) alphaSlot;
            composerImpl.startReplaceableGroup(-492369756);
            Object visibleSlot = composerImpl.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerImpl.updateRememberedValue(visibleSlot);
            }
            composerImpl.endReplaceableGroup();
            Object[] keys = new Object[4];
            keys[0] = alphaState;
            keys[1] = this;
            ValueHolder visibleState = (MutableValueHolder) visibleSlot;
            keys[2] = visibleState;
            keys[3] = visible;
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            // The effect object is rebuilt when any of its four keys changes, including the
            // constant true, so it captures the current states and receiver.
            for (int index = 0; index < 4; index++) {
                keysChanged |= composerImpl.changed(keys[index]);
            }
            Object effect = composerImpl.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new SuspendStep(this, alphaState, visibleState, null, 7);
                composerImpl.updateRememberedValue(effect);
            }
            composerImpl.endReplaceableGroup();
            // The effect is started with Unit as its key, so that key never changes between
            // recompositions.
            InstrumentationUtils.launchedEffect(composerImpl, unit, (Function2) effect);
            boolean isVisible = (Boolean) visibleState.getValue();
            // Fade-in is built from tween(500, 0, ...) and fade-out from tween(500, 500, ...);
            // isVisible is read from the remembered visibility state.
            EnterAnimation enter = FlowFactory.fadeIn(BitmapUtils.tween(500, 0, null, 6), 2);
            ExitAnimation exit = FlowFactory.fadeOut(BitmapUtils.tween(500, 500, null, 4), 2);
            composerImpl.startReplaceableGroup(1868333135);
            EmptyModifier emptyModifier = Modifier.Companion;
            // Padding is applied first, then alignment within BoxScopeImpl.INSTANCE, then the
            // alpha read from alphaState, then pointer input.
            Modifier paddedModifier = PaddingKt.padding(emptyModifier, padding).then(emptyModifier);
            Modifier alignedModifier = KeyBase.alpha(BoxScopeImpl.INSTANCE.align(paddedModifier, alignment), ((Number) alphaState.getValue()).floatValue());
            Unit pointerKey = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(511388516);
            boolean thisChanged = composerImpl.changed(this);
            boolean inputChanged = composerImpl.changed(visible) | thisChanged;
            Object gestureHandler = composerImpl.rememberedValue();
            // The gesture handler is recreated only when this or visible changes, or on first
            // composition.
            if (inputChanged || gestureHandler == empty) {
                gestureHandler = new FriendsTripsTask(18, null, this);
                composerImpl.updateRememberedValue(gestureHandler);
            }
            composerImpl.endReplaceableGroup();
            Modifier finalModifier = GestureModifiers.pointerInput(alignedModifier, pointerKey, (Function2) gestureHandler);
            composerImpl.endReplaceableGroup();
            FlowBuilder.animatedVisibility(isVisible, finalModifier, enter, exit, null, ComposableLambdas.composableLambda(composerImpl, -1301860064, new MapViewContentLambda(dirty)), composerImpl, 200064, 16);
            resultModifier = emptyModifier;
            resultPadding = padding;
            resultAlignment = alignment;
            resultContent = defaultContent;
            // Both flags are forced to true here and passed on to the restart lambda.
            flag = true;
            otherFlag = true;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing will restart this call, so no restart lambda is registered.
        if (scope == null) {
            return;
        }
        // On restart Content is re-invoked with the resolved values and the original changed bits,
        // not the dirty ones.
        scope.updateScope(new ComposableInvokeLambda(this, resultModifier, resultPadding, resultAlignment, flag, otherFlag, resultContent, changed));
    }
}
