/*
 * Composable slot body whose behaviour is set by classId, which each of the three constructors
 * fixes. Value 0 lays out a column of four boxes, 1 re-enters ProgressComposables.progressLayout
 * with the stored values, and 2 re-enters RangeComposables.rangeContent. The five Object fields
 * hold different types for each classId, and invoke casts them back, so a field must be read only
 * in the branch whose constructor filled it. invoke receives the Composer and a changed-flags
 * integer from the runtime, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeSlotLambda2 implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. Any value other than 0 and 1 runs the default
     * branch.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * Passed unchanged as the long argument to Labels.label in branch 0 and to the re-entered
     * composables in branches 1 and 2.
     */
    public final long longValue;
    /**
     * Holds a Function1 for classId 2 and an ImageState otherwise. Likewise, second to fourth hold
     * TimestampFilter, DateFormatter and IntRange for classId 2, and ImageState values for 0 and
     * 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds a ProgressSpec for classId 2 and a ProgressState for 0 and 1.
     */
    public final Object fifth;

    /**
     * Sets classId 2, the range-content branch, and stores the five objects in first-to-fifth
     * order.
     */
    public ComposeSlotLambda2(Modifier modifier, long longValue, Function1 function1, TimestampFilter timestampFilter, DateFormatter dateFormatter, IntRange intRange, ProgressSpec progressSpec, int n) {
        classId = 2;
        this.modifier = modifier;
        this.longValue = longValue;
        this.first = function1;
        this.second = timestampFilter;
        this.third = dateFormatter;
        this.fourth = intRange;
        this.fifth = progressSpec;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                ImageState first = (ImageState) this.first;
                ImageState second = (ImageState) this.second;
                ImageState third = (ImageState) this.third;
                ImageState fourth = (ImageState) this.fourth;
                ProgressState state = (ProgressState) this.fifth;
                ProgressLabels labels = state.labels;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Worked values: changed 2 gives shouldRun false and forceFlag 0, changed 3 gives
                // true and 1, and changed 0 gives true and 0. shouldExecute decides from these
                // whether to compose the body or skip it.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                DefaultComposer composerImpl = (DefaultComposer) composer;
                NodeApplier applier = composerImpl.applier;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The semantics lambda is created only while the slot still holds EmptySlot.
                    // Later executions get the stored instance back, so the modifier keeps the
                    // same lambda object across recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == EmptySlot.INSTANCE) {
                        remembered = new ModifierLambda(20);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 semantics = (Function1) remembered;
                    Modifier columnModifier = androidx.compose.foundation.layout.b.m(ModifierExtensions.withSemantics(modifier, semantics), 360);
                    HorizontalAlignment horizontal = Alignments.HORIZONTAL;
                    // The column measure policy combines the vertical arrangement with the
                    // horizontal alignment. It is computed again on every execution rather than
                    // remembered.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.VERTICAL, horizontal, composer, 48);
                    // This node and each child below follow the same sequence: read the key hash,
                    // current locals and materialized modifier; start a reusable node; create it
                    // or reuse it; then set measure policy, locals, key hash and modifier.
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap columnLocalMap = composerImpl.currentLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    // createNode runs only while the composer is inserting new content. During
                    // recomposition the existing node is taken over with useNode instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodes.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    ComposeNodes.setNodeValue(composer, columnLocalMap, setLocalMap);
                    Integer columnKeyHashValue = columnKeyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeNodes.setNodeValue(composer, columnKeyHashValue, setKeyHash);
                    NodeCallback keyHashCallback = NodeSetters.KEY_HASH_CALLBACK;
                    ComposeNodes.runNodeCallback(composer, keyHashCallback);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodes.setNodeValue(composer, columnMaterialized, setModifier);
                    // All four child boxes start from this root modifier and reuse the setters
                    // fetched for the column. Each box is tied to its own ImageState through
                    // LayoutRefs.withReference.
                    ModifierRoot root = ModifierRoot.INSTANCE;

                    // Top spacer
                    Modifier firstModifier = LayoutRefs.withReference(root, first);
                    BoxAlignment boxAlignment = Alignments.BOX_DEFAULT;
                    // Each child box uses the default box alignment with the flag false. Its group
                    // is closed with end(true) before the next child starts.
                    MeasurePolicy firstPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    int firstKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap firstLocalMap = composerImpl.currentLocalMap();
                    Modifier firstMaterialized = ModifierMaterializer.materialize(composer, firstModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodes.setNodeValue(composer, firstPolicy, setMeasurePolicy);
                    ComposeNodes.setNodeValue(composer, firstLocalMap, setLocalMap);
                    ComposeNodeHelpers.applyKeyHash(firstKeyHash, composer, setKeyHash, composer, keyHashCallback);
                    NodeModifierHelpers.applyModifier(composer, firstMaterialized, setModifier, composer);
                    Spacers.spacer(PaddingModifiers.padding(0.0F, Dimens.topSpacing, 0.0F, 0.0F, 13, root), composer, 0);
                    composerImpl.end(true);

                    // Progress indicator
                    Modifier secondModifier = LayoutRefs.withReference(androidx.compose.foundation.layout.b.e(root, 1.0F), second);
                    MeasurePolicy secondPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    int secondKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap secondLocalMap = composerImpl.currentLocalMap();
                    Modifier secondMaterialized = ModifierMaterializer.materialize(composer, secondModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodes.setNodeValue(composer, secondPolicy, setMeasurePolicy);
                    ComposeNodes.setNodeValue(composer, secondLocalMap, setLocalMap);
                    ComposeNodeHelpers.applyKeyHash(secondKeyHash, composer, setKeyHash, composer, keyHashCallback);
                    ComposeNodes.setNodeValue(composer, secondMaterialized, setModifier);
                    ProgressComposables.progressIndicator(state, androidx.compose.foundation.layout.b.e(root, 1.0F), composer, 48);
                    composerImpl.end(true);

                    // Primary label
                    Modifier thirdModifier = LayoutRefs.withReference(root, third);
                    MeasurePolicy thirdPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    int thirdKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap thirdLocalMap = composerImpl.currentLocalMap();
                    Modifier thirdMaterialized = ModifierMaterializer.materialize(composer, thirdModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodes.setNodeValue(composer, thirdPolicy, setMeasurePolicy);
                    ComposeNodes.setNodeValue(composer, thirdLocalMap, setLocalMap);
                    ComposeNodeHelpers.applyKeyHash(thirdKeyHash, composer, setKeyHash, composer, keyHashCallback);
                    ComposeNodes.setNodeValue(composer, thirdMaterialized, setModifier);
                    // Both labels receive the same longValue and differ only in the text taken
                    // from the ProgressState's labels.
                    String primaryText = labels.primaryText;
                    long value = this.longValue;
                    Labels.label(0, 2, value, composer, null, primaryText);
                    composerImpl.end(true);

                    // Secondary label
                    Modifier fourthModifier = LayoutRefs.withReference(root, fourth);
                    MeasurePolicy fourthPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    int fourthKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap fourthLocalMap = composerImpl.currentLocalMap();
                    Modifier fourthMaterialized = ModifierMaterializer.materialize(composer, fourthModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodes.setNodeValue(composer, fourthPolicy, setMeasurePolicy);
                    ComposeNodes.setNodeValue(composer, fourthLocalMap, setLocalMap);
                    ComposeNodeHelpers.applyKeyHash(fourthKeyHash, composer, setKeyHash, composer, keyHashCallback);
                    ComposeNodes.setNodeValue(composer, fourthMaterialized, setModifier);
                    Labels.label(0, 2, value, composer, null, labels.secondaryText);
                    composerImpl.end(true);
                    // This second end(true) closes the column. Five nodes are started in total,
                    // the column and four children, so five end calls match them.
                    composerImpl.end(true);
                } else {
                    // When shouldExecute declines, the whole group is skipped, and none of the
                    // nodes or the remembered value above is touched.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProgressState state = (ProgressState) this.fifth;
                ImageState first = (ImageState) this.first;
                ImageState second = (ImageState) this.second;
                ImageState third = (ImageState) this.third;
                ImageState fourth = (ImageState) this.fourth;
                Composer composer = (Composer) object;
                // The incoming changed flags in object2 are not used. A fixed value is passed
                // through updateChangedFlags instead.
                int changed = RecomposeFlags.updateChangedFlags(299521);
                // The arguments go back in the order progressLayout takes them, which differs from
                // the field order; for example, modifier comes second to last.
                ProgressComposables.progressLayout(state, this.longValue, first, second, third, fourth, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1) this.first;
                TimestampFilter timestampFilter = (TimestampFilter) this.second;
                DateFormatter dateFormatter = (DateFormatter) this.third;
                IntRange intRange = (IntRange) this.fourth;
                ProgressSpec progressSpec = (ProgressSpec) this.fifth;
                Composer composer = (Composer) object;
                // As in branch 1, a fixed value replaces the incoming flags, and the stored values
                // are passed back in rangeContent's argument order.
                int changed = RecomposeFlags.updateChangedFlags(7);
                RangeComposables.rangeContent(modifier, this.longValue, function1, timestampFilter, dateFormatter, intRange, progressSpec, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 0, the column branch. Here the long comes last and the Modifier first.
     */
    public ComposeSlotLambda2(Modifier modifier, ImageState imageState, ImageState imageState2, ImageState imageState3, ImageState imageState4, ProgressState progressState, long longValue) {
        classId = 0;
        this.modifier = modifier;
        this.first = imageState;
        this.second = imageState2;
        this.third = imageState3;
        this.fourth = imageState4;
        this.fifth = progressState;
        this.longValue = longValue;
    }

    /**
     * Sets classId 1. It takes the same kinds of values as classId 0, but in progressLayout's
     * argument order.
     */
    public ComposeSlotLambda2(ProgressState progressState, long longValue, ImageState imageState, ImageState imageState2, ImageState imageState3, ImageState imageState4, Modifier modifier, int n) {
        classId = 1;
        this.fifth = progressState;
        this.longValue = longValue;
        this.first = imageState;
        this.second = imageState2;
        this.third = imageState3;
        this.fourth = imageState4;
        this.modifier = modifier;
    }
}
