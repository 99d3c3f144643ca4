/*
 * Composable lambda with two modes that share one state and one content setter. Any kind other
 * than 0 provides localFlag as true and composes a kind-0 copy of itself inside that scope. Kind 0
 * emits one layout node and hands it the content's current Function2. The node's modifier adds
 * semantics, a size-change callback bound to the state, and an alpha of 1 or 0 that depends on
 * whether the state can calculate its position. The three rememberedValue reads run in a fixed
 * order on every execution, so adding or reordering them shifts which slot each read sees.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda2 extends LambdaBase implements Function2 {

    public final ValueSetter content;
    public final int kind;
    public final ContentState state;

    public ContentBlockLambda2(ContentState contentState, ValueSetter content, int i) {
        super(2);
        this.kind = i;
        this.state = contentState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits decide whether a skip is allowed: a value of 2 gives false,
                // while 0, 1 or 3 give true.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false the whole group is skipped and the node from the
                // last composition stays as it was.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ContentState contentState = this.state;
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object obj3 = EmptyComposerKey.EMPTY;
                    // The EMPTY sentinel marks a slot never written, so the semantics function is
                    // stored once on first composition and reused after.
                    if (rememberedValue == obj3) {
                        rememberedValue = SwitchLambda.setStyleTextVisible;
                        composerImpl.updateValue(rememberedValue);
                    }
                    Function1 properties = (Function1) rememberedValue;
                    ChainableElement semantics = ModifierFactory.semantics(EmptyModifier.INSTANCE, false, properties);
                    boolean changed = composerImpl.changed(contentState);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // The size-change callback is rebuilt only when the state object changes or on
                    // first composition, which keeps it tied to the current state.
                    if (changed || rememberedValue2 == obj3) {
                        rememberedValue2 = new ContentCallback(contentState, 1);
                        composerImpl.updateValue(rememberedValue2);
                    }
                    // Alpha 0 hides the content while the state cannot yet calculate a position,
                    // but the modifier chain still runs, so the size callback is still attached.
                    ChainableElement modifier = GraphicsModifiers.alpha(SizeModifiers.onSizeChanged(semantics, (Function1) rememberedValue2), contentState.getCanCalculatePosition() ? 1.0F : 0.0F);
                    BlockLayout blockLayout = ContentBlockLocals.blockLayout;
                    // The content is read from the setter on each composition, so the latest value
                    // is used.
                    Function2 value = (Function2) this.content.getValue();
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (rememberedValue3 == obj3) {
                        rememberedValue3 = NotificationLayoutPolicy.DEFAULT;
                        composerImpl.updateValue(rememberedValue3);
                    }
                    LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) rememberedValue3;
                    int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    ChainableElement materialize = CameraState2.materialize(composer, modifier);
                    ConstantsHolder3.COMPOSE_NODE_MARKER.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    // Inserting creates a fresh node with the factory; on recomposition the
                    // existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals map, key hash and materialized modifier are applied
                    // to the node through its field setters.
                    FlowBuilder.set(composer, measurePolicy, ComposeUiNodeFields.SET_MEASURE_POLICY);
                    FlowBuilder.set(composer, localMap, ComposeUiNodeFields.SET_DENSITY);
                    FlowBuilder.set(composer, Integer.valueOf(compositeKeyHash), ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH);
                    FlowBuilder.setDefault(composer, ComposeUiNodeFields.SET_COMPOSITION_LOCAL_MAP);
                    FlowBuilder.set(composer, materialize, ComposeUiNodeFields.SET_MODIFIER);
                    Checks.invokeAndSetFlag(0, value, composer, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean parametersChanged2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(parametersChanged2, flags2)) {
                    // The flag is true only inside this provider scope, for the nested kind-0
                    // lambda.
                    ParcelWriter.provideCompositionLocal(ContentBlockLocals.localFlag.provides(Boolean.TRUE), ComposableLambdas.composableLambda(1022273628, new ContentBlockLambda2(this.state, this.content, 0), composer2), composer2, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
