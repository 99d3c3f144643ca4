/*
 * Composable body that sets up two layout nodes, an outer one whose measure policy aligns to
 * CENTER and an inner one aligned to TOP_START, then runs the composeKey content with onClick.
 * Only when isEnabled is true do the nodes get extra modifiers: the outer one a remembered handler
 * wrapping onClick, the inner one paddingKey styling, a background of color in the default shape
 * and its own remembered handler. Both nodes share one node factory and the same setters. When W
 * rejects the changed bits, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda21 implements ContentFunction3 {

    public final boolean isEnabled;
    public final Function0 onClick;
    public final PaddingKey paddingKey;
    public final long color;
    public final ComposeKey composeKey;

    public ContentLambda21(boolean isEnabled, Function0 onClick, PaddingKey paddingKey, long color, ComposeKey composeKey) {
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.paddingKey = paddingKey;
        this.color = color;
        this.composeKey = composeKey;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ScaleHelper scaleHelper = (ScaleHelper) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bits 0x1 and 0x10 of the changed value are tested together, and the result is false only
        // when 0x10 is set and 0x1 is clear: 16 gives false, while 17 or 0 give true.
        boolean parametersChanged = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TypeTable typeTable = composerImpl.a_5;
        // If W returns false, nothing below is emitted and skipToGroupEnd runs instead; both paths
        // return Unit.
        if (composerImpl.W(forceFlag, parametersChanged)) {
            Modifier3 modifier3 = ModifierCompanion.INSTANCE;
            boolean enabled = this.isEnabled;
            Function0 onClick = this.onClick;
            ComposeEmptyKey composeEmptyKey = EmptyComposerKey.INSTANCE;
            Modifier3 outerModifier;
            // Each branch passes its own integer to g0 before building anything and calls q(false)
            // last; the disabled branch builds nothing and keeps the bare companion modifier.
            if (enabled) {
                composerImpl.g0(-1643130319);
                Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier3, 1.0f);
                // Remembered slots are read in a fixed order: first the interaction source,
                // created through createBuffer only when the slot holds the empty key, then the
                // onClick wrapper.
                Object rememberedValue = composerImpl.rememberedValue();
                Object interactionSource = rememberedValue == composeEmptyKey ? Checks.createBuffer(composerImpl) : rememberedValue;
                // The wrapper is rebuilt and stored whenever onClick changed since the last
                // composition or the slot is empty; otherwise the remembered wrapper is reused.
                boolean changed = composerImpl.changed(onClick);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == composeEmptyKey) {
                    rememberedValue2 = new SwitchedFunction0(0, onClick);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                outerModifier = androidx.compose.foundation.b.b(fillModifier, (LayoutState2) interactionSource, null, false, null, (Function0) rememberedValue2, 28);
                composerImpl.q(false);
            } else {
                composerImpl.g0(-1642856930);
                composerImpl.q(false);
                outerModifier = modifier3;
            }
            MeasurePolicy resolveProvider = BoxPolicies.resolveProvider(AlignmentValues.CENTER, false);
            // The key hash, current scope and materialized modifier are gathered before k0 and
            // node creation, then written to the node in this order: policy, scope, key hash,
            // updater, modifier.
            int keyHash = Long.hashCode(composerImpl.T);
            ComposeScope currentScope = composerImpl.m();
            Modifier3 materializeModifierScoped = ComposeModifierUtil.materializeModifierScoped(composer, outerModifier);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
            composerImpl.k0();
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused through useNode.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter composeSetter = ComposeNodeFunctions.setMeasurePolicy;
            FlowBuilder.set(composer, resolveProvider, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeFunctions.setScope;
            FlowBuilder.set(composer, currentScope, composeSetter2);
            Integer valueOf = Integer.valueOf(keyHash);
            ComposeSetter composeSetter3 = ComposeNodeFunctions.setCompoundKeyHash;
            FlowBuilder.set(composer, valueOf, composeSetter3);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeFunctions.updater;
            FlowBuilder.apply(composer, composeNodeUpdater);
            ComposeSetter composeSetter4 = ComposeNodeFunctions.setModifier;
            FlowBuilder.set(composer, materializeModifierScoped, composeSetter4);
            if (enabled) {
                composerImpl.g0(1570494597);
                // modifier3 is replaced only here, so when disabled the inner node receives the
                // bare companion modifier.
                Modifier3 sizedModifier = androidx.compose.foundation.layout.b.r(modifier3, surfaceColor.value);
                PaddingKey paddingKey = this.paddingKey;
                sizedModifier = BaseHandle.withTextStyle(sizedModifier, paddingKey);
                long color = this.color;
                OutlineShape outlineShape = CoroutineUtils2.defaultShape;
                Modifier3 backgroundModifier = ComposableUtils.withBackground(sizedModifier, color, outlineShape);
                Object rememberedValue3 = composerImpl.rememberedValue();
                Object innerInteractionSource = rememberedValue3 == composeEmptyKey ? Checks.createBuffer(composerImpl) : rememberedValue3;
                Object rememberedValue4 = composerImpl.rememberedValue();
                // Unlike the outer handler, this IndexedLambda(10) is created once and never
                // rebuilt, because the slot is only checked for the empty key.
                if (rememberedValue4 == composeEmptyKey) {
                    rememberedValue4 = new IndexedLambda(10);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                modifier3 = androidx.compose.foundation.b.b(backgroundModifier, (LayoutState2) innerInteractionSource, null, false, null, (Function0) rememberedValue4, 28);
                composerImpl.q(false);
            } else {
                composerImpl.g0(1570877788);
                composerImpl.q(false);
            }
            MeasurePolicy resolveProvider2 = BoxPolicies.resolveProvider(AlignmentValues.TOP_START, false);
            int keyHash2 = Long.hashCode(composerImpl.T);
            ComposeScope currentScope2 = composerImpl.m();
            Modifier3 materializeModifierScoped2 = ComposeModifierUtil.materializeModifierScoped(composer, modifier3);
            composerImpl.k0();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composer, resolveProvider2, composeSetter);
            FlowBuilder.set(composer, currentScope2, composeSetter2);
            // A single setNodeState call passes the key hash setter and the updater, which the
            // outer node set through separate FlowBuilder calls.
            ResourceAndStringUtils.setNodeState(keyHash2, composer, composeSetter3, composer, composeNodeUpdater);
            FlowBuilder.set(composer, materializeModifierScoped2, composeSetter4);
            Integer num = 0;
            // The content runs after the inner node is fully set up, receiving onClick and 0 as
            // its changed value.
            this.composeKey.invoke(onClick, composer, num);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
