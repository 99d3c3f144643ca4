/*
 * Composition block that lays out a weighted element carrying pointer input and hands it, with a
 * renderer, to InstrumentationUtils.render. Each call reads the change flags and skips the whole
 * group when shouldRecompose says nothing needs to run. Otherwise it builds a fill weight
 * modifier, a pointer-input handler, a gesture handler and a renderer from the stored fields. The
 * handler and the renderer are each kept in the composer's remembered slots and rebuilt only when
 * an input they use is reported as changed, or when nothing has been remembered yet. The gesture
 * handler is created fresh on every run.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPointerContent implements Function2 {
    public final List items;
    public final double offsetX;
    public final double offsetY;
    public final StateHandle pointerState;
    public final PopupProperties scrollState;
    public final CoroutineScopeHolder density;
    public final Animator2 clipShape;
    public final StateHandle onTapAction;
    public final StateHandle onLongPressAction;
    public final boolean enabled;
    public final ValueSetter colors;
    public final ZeroLineProperties textStyle;
    public final Animator2 contentPadding;
    public final HorizontalIndicatorProperties indicationSource;
    public final IndicationState interactionSource;
    public final DividerProperties shapeProvider;
    public final RippleHolder ripple;
    public final HolderArgs focusRequester;
    public final StateHandle onDragAction;
    public final LayoutDirectionState layoutDirection;
    public final CallbackHolder modifierChain;

    /**
     * Only stores its arguments; invoke reads them again on every run, so these fields are the
     * sole inputs to the content.
     */
    public ListPointerContent(List items, double offsetX, double offsetY, StateHandle pointerState, PopupProperties scrollState, CoroutineScopeHolder density, Animator2 clipShape, StateHandle onTapAction, StateHandle onLongPressAction, boolean enabled, ValueSetter colors, ZeroLineProperties textStyle, Animator2 contentPadding, HorizontalIndicatorProperties indicationSource, IndicationState interactionSource, DividerProperties shapeProvider, RippleHolder ripple, HolderArgs focusRequester, StateHandle onDragAction, LayoutDirectionState layoutDirection, CallbackHolder modifierChain) {
        this.items = items;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.pointerState = pointerState;
        this.scrollState = scrollState;
        this.density = density;
        this.clipShape = clipShape;
        this.onTapAction = onTapAction;
        this.onLongPressAction = onLongPressAction;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.indicationSource = indicationSource;
        this.interactionSource = interactionSource;
        this.shapeProvider = shapeProvider;
        this.ripple = ripple;
        this.focusRequester = focusRequester;
        this.onDragAction = onDragAction;
        this.layoutDirection = layoutDirection;
        this.modifierChain = modifierChain;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        int changed = (Integer) o2;
        // The low two bits equal to 2 clear shouldExecute, and bit 0 is passed as the force flag.
        // For example, changed = 2 gives shouldExecute false and force 0, while changed = 3 gives
        // true and 1.
        boolean shouldExecute = (changed & 3) != 2;
        int forceFlag = changed & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRecompose(forceFlag, shouldExecute)) {
            float max = 1.0F;
            // The weight is the constant 1, so the positive check passes and the clamp to
            // Float.MAX_VALUE leaves it at 1; true asks the weight to fill its space.
            if (!(1.0F > 0.0)) {
                Checks.require("invalid weight; must be greater than zero");
            }
            final Modifier weighted = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : max, true)
                    .then(androidx.compose.foundation.layout.b.c);
            final double offsetX = this.offsetX;
            final double offsetY = this.offsetY;
            final List items = this.items;
            final StateHandle pointerState = this.pointerState;
            // The offsets are boxed to Double here; these four keys travel with the remembered
            // handler inside the ModifierHolder.
            final Object[] keys = new Object[] { items, offsetX, offsetY, pointerState };

            // The pointer handler is rebuilt only when one of its inputs changed.
            final PopupProperties scrollState = this.scrollState;
            // Non-short-circuit | makes every changed check run, in the same order, on each
            // composition. With ||, the checks after the first reported change would be skipped.
            boolean handlerChanged = composerImpl.changedRef(scrollState) | composerImpl.changedRef(items);
            final CoroutineScopeHolder density = this.density;
            handlerChanged |= composerImpl.changedRef(density);
            final Animator2 clipShape = this.clipShape;
            handlerChanged |= composerImpl.changedRef(clipShape);
            final StateHandle onTapAction = this.onTapAction;
            handlerChanged |= composerImpl.changedState(onTapAction);
            final StateHandle onLongPressAction = this.onLongPressAction;
            handlerChanged |= composerImpl.changedState(onLongPressAction) | composerImpl.changedState(pointerState);
            final boolean enabled = this.enabled;
            handlerChanged |= composerImpl.changedBoolean(enabled) | composerImpl.changedDouble(offsetX)
                    | composerImpl.changedDouble(offsetY);
            final Object rememberedValue = composerImpl.rememberedValue();
            final EmptyMarker empty = ComposeEmptyKey.EMPTY;
            Object pointerHandlerFactory;
            // A new factory is built and stored when any input changed or the slot still holds the
            // empty marker. Otherwise the stored instance is reused.
            if (handlerChanged || rememberedValue == empty) {
                pointerHandlerFactory = new PointerHandlerFactory(scrollState, items, density, clipShape, onTapAction, onLongPressAction, pointerState, enabled, offsetX, offsetY);
                composerImpl.updateRemembered(pointerHandlerFactory);
            } else {
                pointerHandlerFactory = rememberedValue;
            }
            // The remembered object must be a PointerInputEventHandler, or this cast throws
            // ClassCastException.
            final PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) pointerHandlerFactory;
            final ModifierSpec spec = ModifierFactory.SPEC;
            final Modifier pointerModifier = ModifierFactory.withPointerHandler(
                    weighted.then(new ModifierHolder(null, null, keys, pointerInputEventHandler, 3)), Unit.INSTANCE,
                    new PointerGestureHandler(scrollState, items, modifierChain, density, onTapAction, pointerState, enabled, offsetX, offsetY, onLongPressAction, clipShape));

            // The renderer is rebuilt only when one of its inputs changed.
            final ValueSetter colors = this.colors;
            // Many renderer inputs are shared with the handler: items, offsets, enabled, density,
            // clipShape and the tap, long-press and pointer states. A change to any of them
            // rebuilds both.
            boolean rendererChanged = composerImpl.changedState(colors) | composerImpl.changedDouble(offsetY)
                    | composerImpl.changedDouble(offsetX);
            final ZeroLineProperties textStyle = this.textStyle;
            rendererChanged |= composerImpl.changedRef(textStyle);
            final Animator2 contentPadding = this.contentPadding;
            rendererChanged |= composerImpl.changedRef(contentPadding) | composerImpl.changedState(pointerState)
                    | composerImpl.changedRef(items) | composerImpl.changedBoolean(enabled);
            final HorizontalIndicatorProperties indicationSource = this.indicationSource;
            rendererChanged |= composerImpl.changedRef(indicationSource);
            final IndicationState interactionSource = this.interactionSource;
            rendererChanged |= composerImpl.changedState(interactionSource);
            final DividerProperties shapeProvider = this.shapeProvider;
            rendererChanged |= composerImpl.changedState(shapeProvider);
            final RippleHolder ripple = this.ripple;
            rendererChanged |= composerImpl.changedRef(ripple);
            final HolderArgs focusRequester = this.focusRequester;
            rendererChanged |= composerImpl.changedRef(focusRequester);
            final StateHandle onDragAction = this.onDragAction;
            rendererChanged |= composerImpl.changedState(onDragAction) | composerImpl.changedRef(density)
                    | composerImpl.changedState(onTapAction);
            final LayoutDirectionState layoutDirection = this.layoutDirection;
            rendererChanged |= composerImpl.changedState(layoutDirection) | composerImpl.changedRef(clipShape)
                    | composerImpl.changedState(onLongPressAction);
            Object value = composerImpl.rememberedValue();
            if (rendererChanged || value == empty) {
                // The argument order here is offsetY before offsetX, unlike the handler factory
                // above. Keep each order when editing either call.
                final PathTrailRenderer renderer = new PathTrailRenderer(pointerState, items, indicationSource, interactionSource, shapeProvider, textStyle, onTapAction, colors, offsetY, offsetX, contentPadding, enabled, ripple, focusRequester, density, onDragAction, layoutDirection, clipShape, onLongPressAction);
                composerImpl.updateRemembered(renderer);
                value = renderer;
            }
            // The remembered renderer is passed as a Function1, with 0 as the first argument and
            // the pointer-carrying modifier chain.
            InstrumentationUtils.render(0, composer, pointerModifier, (Function1) value);
        } else {
            // With nothing to run, the group is skipped and the earlier output stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
