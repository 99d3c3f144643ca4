/*
 * Supplies box-style measure policies keyed by alignment, plus code that emits and places layout
 * nodes with them. buildOverrideMap fills two static maps, one for each propagateMinSize value,
 * with an AlignmentOverride for each of the nine standard alignments. resolveProvider returns
 * those shared instances before falling back to a new one. layoutNodeContent emits a single layout
 * node with defaultSettings as its policy, and placeWithOffset positions a child by its own
 * alignment when it carries one.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.Modifier;

public abstract class BoxMeasurePolicy2 {

    public static final FloatHolder2 enabledOverrides = buildOverrideMap(true);

    public static final FloatHolder2 disabledOverrides = buildOverrideMap(false);

    /**
     * Shared TOP_START provider without min-size propagation, returned by rememberDefaultProvider
     * so no new instance has to be remembered.
     */
    public static final AlignmentOverride defaultProvider = new AlignmentOverride(Alignment.TOP_START, false);

    public static final MeasurePolicies defaultSettings = MeasurePolicies.DEFAULT;

    public static final void layoutNodeContent(final Modifier modifier, Composer composer, final int changed) {
        int flag = changed;
        Composer composer1 = (Composer) composer;
        composer1.startRestartGroup(-211209833);
        // When the bits of changed under mask 6 are 0, the caller did not say whether modifier
        // changed, so the composer is asked: 4 marks it changed and 2 unchanged. Example: changed
        // 0 with an unchanged modifier gives flag 2, and (2 & 3) == 2 lets shouldExecute skip the
        // body.
        if ((flag & 6) == 0) {
            flag |= composer1.changed(modifier) ? 4 : 2;
        }

        if (composer1.shouldExecute((flag & 3) != 2, flag & 1)) {
            int compositeKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            Modifier combined = ComposeModifierUtil.H(composer1, modifier);
            ComposeScope density = composer1.getCurrentCompositionLocalMap();
            ConstantsHolder3.T.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNodeFields.b;
            composer1.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused, and the setters below update it in place.
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }

            FlowBuilder.set(composer1, defaultSettings, ComposeUiNodeFields.g);
            FlowBuilder.set(composer1, density, ComposeUiNodeFields.f);

            ParcelReader.d0(composer1, ComposeUiNodeFields.k);

            FlowBuilder.set(composer1, combined, ComposeUiNodeFields.d);
            FlowBuilder.set(composer1, compositeKeyHash, ComposeUiNodeFields.j);

            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }

        // A non-null restart scope receives an update built from the original modifier and changed
        // value, so re-running the group uses the same arguments.
        ScopeUpdateHolder scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.d = new LayoutNodeContentUpdate(modifier, changed, 0);
        }
    }

    public static final void placeWithOffset(final MeasureScope scope,
                                             final IntPair3 position, final Measurable measurable,
                                             final LayoutDirection layoutDirection, final int width, final int height,
                                             final AlignmentResolver defaultAlignment) {

        // Per-child alignment comes from parent data only when that data is a SelfReturningNode
        // with a non-null modifier; anything else, null included, uses defaultAlignment.
        Object parentData = measurable.B();
        SelfReturningNode childData;
        if (parentData instanceof SelfReturningNode) {
            childData = (SelfReturningNode) parentData;
        } else {
            childData = null;
        }

        AlignmentResolver alignment;
        if (childData == null || (alignment = childData.modifier) == null) {
            alignment = defaultAlignment;
        }

        // Position and size are each packed into one long, with the first value in the high 32
        // bits and the second in the low 32 bits. For example, position (3, 5) becomes 3 << 32 |
        // 5, and the mask stops a negative second value from overwriting the high half.
        MeasureScope.i(scope, position, alignment.a(
              (long) position.a << 32 | position.b & 4294967295L,
              (long) width << 32 | height & 4294967295L, layoutDirection));
    }

    public static final FloatHolder2 buildOverrideMap(boolean propagateMinSize) {
        FloatHolder2 landing = new FloatHolder2(9);
        landing.m(Alignment.TOP_START, new AlignmentOverride(Alignment.TOP_START, propagateMinSize));
        landing.m(Alignment.TOP_CENTER, new AlignmentOverride(Alignment.TOP_CENTER, propagateMinSize));
        landing.m(Alignment.TOP_END, new AlignmentOverride(Alignment.TOP_END, propagateMinSize));
        landing.m(Alignment.CENTER_START, new AlignmentOverride(Alignment.CENTER_START, propagateMinSize));
        landing.m(Alignment.CENTER, new AlignmentOverride(Alignment.CENTER, propagateMinSize));
        landing.m(Alignment.CENTER_END, new AlignmentOverride(Alignment.CENTER_END, propagateMinSize));
        landing.m(Alignment.BOTTOM_START, new AlignmentOverride(Alignment.BOTTOM_START, propagateMinSize));
        landing.m(Alignment.BOTTOM_CENTER, new AlignmentOverride(Alignment.BOTTOM_CENTER, propagateMinSize));
        landing.m(Alignment.BOTTOM_END, new AlignmentOverride(Alignment.BOTTOM_END, propagateMinSize));
        return landing;
    }

    /**
     * Standard alignments resolve to the cached instance for the requested flag; any other
     * AlignmentResolver, or any miss, gets a fresh AlignmentOverride on each call.
     */
    public static final MeasurePolicy resolveProvider(AlignmentResolver alignment, boolean propagateMinSize) {
        FloatHolder2 cached = propagateMinSize ? enabledOverrides : disabledOverrides;
        MeasurePolicy override = (MeasurePolicy) cached.g(alignment);

        return override == null ? new AlignmentOverride(alignment, propagateMinSize) : override;
    }

    /**
     * For TOP_START the shared defaultProvider is returned inside an empty group. The other branch
     * remembers an AlignmentOverride and rebuilds it only when the alignment or flag changed or
     * nothing was remembered yet.
     */
    public static final AlignmentOverride rememberDefaultProvider(Composer composer) {
        if (Alignment.TOP_START.equals(Alignment.TOP_START)) {
            ((Composer) composer).g0(244332343);
            ((Composer) composer).q(false);
            return defaultProvider;
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(244380021);
            boolean invalid = composerImpl.changed(Alignment.TOP_START);
            invalid |= composerImpl.changed(false);
            Object newInstance = composerImpl.rememberedValue();
            if (invalid || newInstance == EmptyComposerKey.a) {
                newInstance = new AlignmentOverride(Alignment.TOP_START, false);
                composerImpl.updateRememberedValue(newInstance);
            }

            AlignmentOverride provider = (AlignmentOverride) newInstance;
            composerImpl.endReplaceGroup();
            return provider;
        }
    }
}
