/*
 * A Compose content lambda with two modes, chosen by which constructor runs. Variant 0 draws a box
 * sized from packedSize around a spacer, or a plain spacer when the size is unspecified. Variant 1
 * calls SizedSpacer again with the same size and modifier, which is how the owning composable
 * restarts. Both modes return Unit and read only the two final fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    // 0: draws the sized content, otherwise recomposes the owning composable
    public final int variant;
    /**
     * Holds width and height packed in one long. DpUtils.width and DpUtils.height unpack them.
     */
    public final long packedSize;
    public final ChainableElement modifier;

    /**
     * The int argument is not read. This constructor always sets variant 1, the restart path.
     */
    public ContentLambda9(int i, ChainableElement modifier, long packedSize) {
        this.variant = 1;
        this.packedSize = packedSize;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (this.variant) {
            case 0: {
                int changedFlags = (Integer) changed;
                // When the low two bits of changed equal 2, shouldRun is false and the composer
                // may skip. For example, changed=6 gives 6&3=2, so shouldRun is false. changed=1
                // gives shouldRun true and forceFlag 1.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // packed (NaN, NaN) size marks an unspecified size
                    if (this.packedSize != 9205357640488583168L) {
                        // Each branch uses its own group key, so the composer can tell which
                        // branch produced the stored output.
                        composerImpl.startGroup(-1244013944);
                        // Applies the unpacked width and height to the caller's modifier. The
                        // inner spacer below then gets no modifier of its own.
                        ChainableElement sizedModifier = androidx.compose.foundation.layout.b.l(DpUtils.width(this.packedSize), DpUtils.height(this.packedSize), 0.0f, 0.0f, 12, this.modifier);
                        MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignment.Center, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositeSource compositeSource = composerImpl.getCompositeSource();
                        ChainableElement materialized = CameraState2.materialize(composer2, sizedModifier);
                        ConstantsHolder3.constants.getClass();
                        ComposeNodeFactory compose = ComposeUiNodeFields.Constructor;
                        // The node protocol runs in a fixed order: start the reusable node, then
                        // create or reuse it, then set the measure policy, composite source, key
                        // hash, init block and modifier, and only then emit children.
                        composerImpl.startReusableNode();
                        // During the first composition inserting is true, so a new node is
                        // created. On recomposition the existing node is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(compose);
                        } else {
                            composerImpl.useNode();
                        }
                        FlowBuilder.set(composer2, measurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
                        FlowBuilder.set(composer2, compositeSource, ComposeUiNodeFields.SetCompositeSource);
                        FlowBuilder.set(composer2, keyHash, ComposeUiNodeFields.SetCompoundKeyHash);
                        FlowBuilder.init(composer2, ComposeUiNodeFields.InitBlock);
                        FlowBuilder.set(composer2, materialized, ComposeUiNodeFields.SetModifier);
                        SpacerComposable.Spacer((ChainableElement) null, composer2, 0, 1);
                        // The ends mirror the starts. true closes the node and false closes the
                        // sized group, so swapping them would unbalance the slot table.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1243644858);
                        // When the size is unspecified, the caller's modifier goes straight to the
                        // spacer and no box is created.
                        SpacerComposable.Spacer(this.modifier, composer2, 0, 0);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // Skipping keeps the output from the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Passes flag 1 through updateChangedFlags so the restarted call receives the
                // composer's expected changed mask.
                int flags = ComposeFlags.updateChangedFlags(1);
                SizedSpacerKt.SizedSpacer(this.packedSize, this.modifier, composer2, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for the drawing path (variant 0).
     */
    public ContentLambda9(long packedSize, ChainableElement modifier) {
        this.variant = 0;
        this.packedSize = packedSize;
        this.modifier = modifier;
    }
}
