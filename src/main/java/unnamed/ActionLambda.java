/*
 * Lambda object with two behaviours, picked by kind, which each constructor fixes. Kind 0 sets
 * scale, alpha and transform origin on a layer. Kind 1 reacts to a press at a position. The four
 * Object fields hold captures of different types for each kind, so invoke casts them back to the
 * types its own constructor took, and both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    /**
     * 0 for the layer constructor and 1 for the press constructor; any value other than 0 takes
     * the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    /**
     * In kind 0 this chooses between the live pressed state and the animated holders; in kind 1 it
     * must be true for the cursor to be placed.
     */
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;

    public ActionLambda(boolean enabled, PressState owner, ValueSetter target, AnimationState primary, AnimationState secondary) {
        this.kind = 0;
        this.enabled = enabled;
        this.owner = owner;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean placeCursor = true;
        float alpha = 1.0f;
        float scaleY = 0.8f;
        switch (this.kind) {
            case 0:
                BundleState bundleState = ((PressState) this.owner).pressed;
                ValueHolder14 originHolder = (ValueSetter) this.target;
                ValueHolder14 scaleHolder = (ValueHolder14) this.primary;
                ValueHolder14 alphaHolder = (ValueHolder14) this.secondary;
                MarkerListener markerListener = (MarkerListener) obj;
                boolean enabled = this.enabled;
                // When enabled, scaleX is 1.0 if pressed and 0.8 if not; when disabled, it is the
                // animated value from scaleHolder.
                float scaleX = !enabled ? ((Number) scaleHolder.getValue()).floatValue()
                        : ((Boolean) bundleState.getValue()).booleanValue() ? 1.0f : 0.8f;
                LayerScope layerScope = (LayerScope) markerListener;
                layerScope.setScaleX(scaleX);
                // scaleY follows the same rule, starting from the 0.8 default set before the
                // switch.
                if (!enabled) {
                    scaleY = ((Number) scaleHolder.getValue()).floatValue();
                } else if (((Boolean) bundleState.getValue()).booleanValue()) {
                    scaleY = 1.0f;
                }
                layerScope.setScaleY(scaleY);
                // Alpha starts at 1.0 and drops to 0.0 only when enabled and not pressed, so an
                // enabled, released layer is hidden at scale 0.8; when disabled, alpha comes from
                // alphaHolder.
                if (!enabled) {
                    alpha = ((Number) alphaHolder.getValue()).floatValue();
                } else if (!((Boolean) bundleState.getValue()).booleanValue()) {
                    alpha = 0.0f;
                }
                layerScope.setAlpha(alpha);
                layerScope.setTransformOrigin(((TransformOriginValue) originHolder.getValue()).packedValue);
                break;
            default:
                LongHolder longHolder = (LongHolder) obj;
                ToggleState toggleState = (ToggleState) this.owner;
                FocusRequesterHandle focusRequesterHandle = (FocusRequesterHandle) this.target;
                SelectionManager selectionManager = (SelectionManager) this.primary;
                IntMapper intMapper = (IntMapper) this.secondary;
                // A disabled state asks for focus; an enabled state instead cancels the keyboard
                // handle when one exists.
                if (!toggleState.isEnabled()) {
                    FocusRequesterHandle.requestFocus(focusRequesterHandle);
                } else {
                    KeyboardHandle keyboard = toggleState.keyboard;
                    if (keyboard != null) {
                        ((CancelHandler) keyboard).cancelIfActive();
                    }
                }
                // The cursor is placed only when both the toggle state and this lambda are
                // enabled.
                if (!toggleState.isEnabled() || !this.enabled) {
                    placeCursor = false;
                }
                if (placeCursor) {
                    // In Selection mode the press calls deselect with the pressed position instead
                    // of moving the cursor.
                    if (toggleState.getMode() == SelectionMode.Selection) {
                        selectionManager.deselect(longHolder);
                    } else {
                        ViewportMapper selection = toggleState.getSelection();
                        if (selection != null) {
                            long position = longHolder.packedValue;
                            ActionModeCallbackHolder actionModeCallbackHolder = toggleState.valueHolder;
                            ValueChangeCallback onValueChange = toggleState.onValueChange;
                            // The position is looked up in the selection and remapped by
                            // intMapper; rangeOf gets that index as both start and end, so index 7
                            // gives the range 7 to 7.
                            int mapIndex = intMapper.mapIndex(selection.findIndex(position, true));
                            onValueChange.invoke(FlowTransformable.copy((FlowTransformable) actionModeCallbackHolder.value, null, ParcelWriter.rangeOf(mapIndex, mapIndex), 5));
                            // Cursor mode is entered only when the text is non-empty.
                            if (toggleState.delegate.annotatedText.text.length() > 0) {
                                toggleState.handleState.setValue(SelectionMode.Cursor);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public ActionLambda(ToggleState toggleState, FocusRequesterHandle focusRequesterHandle, boolean enabled, SelectionManager selectionManager, IntMapper intMapper) {
        this.kind = 1;
        this.owner = toggleState;
        this.target = focusRequesterHandle;
        this.enabled = enabled;
        this.primary = selectionManager;
        this.secondary = intMapper;
    }
}
