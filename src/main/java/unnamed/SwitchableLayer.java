/*
 * A clickable layer for a two-state switch that writes its semantics into a ScreenStore: toggle
 * state from the enabled flag, a default content type, an optional autofill hint and a click
 * handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchableLayer extends BaseLayer {
    public Function1 callback;
    public boolean enabled;
    public final DelayedInit clickHandler;

    public SwitchableLayer(boolean enabled, final LayoutState2 position, boolean clickable, Placement placement, Function1 callback) {
        // The adapter passed to the base class captures the enabled value and callback at
        // construction, so later assignments to these fields do not reach it.
        super(position, null, false, clickable, null, placement, new FunctionAdapter1(1, callback, enabled));
        this.enabled = enabled;
        this.callback = callback;
        // Created with a reference to this layer, so it can reach the layer's fields.
        this.clickHandler = new DelayedInit(this, 23);
    }

    @Override
    public final void applyProperties(ScreenStore store) {
        // On when enabled is true, Off otherwise; read on each call, so a changed flag shows up
        // the next time properties are applied.
        ToggleState toggleState = enabled ? ToggleState.On : ToggleState.Off;
        ProviderSource[] actions = StoreActions.actions;
        ProviderSource[] actions1 = StoreActions.actions;
        ProviderSource toggleProperty = actions1[26];
        store.set(ActionCatalog.TOGGLE, toggleState);
        AndroidContentDataType androidContentDataType = ContentTypes.DEFAULT_TYPE;
        ProviderSource contentTypeProperty = actions1[9];
        store.set(ActionCatalog.AUTOFILL_TYPE, androidContentDataType);
        // The hint depends on the enabled flag and is written only when hintFor returns a value.
        AutofillHint autofillHintForSwitch = AutofillUtils.hintFor(enabled);
        if (autofillHintForSwitch != null) {
            ProviderSource hintProperty = actions1[10];
            store.set(ActionCatalog.AUTOFILL_HINT, autofillHintForSwitch);
        }
        // The click handler wraps a new adapter over the same store, with a null first argument.
        FunctionAdapter2 clickListener = new FunctionAdapter2(store, 3);
        ActionHandler handler = new ActionHandler(null, clickListener);
        store.set(ActionKeys.CLICK, handler);
    }

}
