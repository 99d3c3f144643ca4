/*
 * Packs three Compose bodies into one three-argument function, chosen by variant. Variant 0 takes
 * a modifier and returns it chained with a remembered lambda built from the current color, the
 * target Function0 and showArrow. Variant 1 and the default emit a padded row node. Variant 1
 * shows an EnabledFlightState's model name, plus the airline name when present, as weighted text.
 * The default shows a Flight2's origin and destination codes around an arrow icon. In both row
 * variants showArrow adds a trailing small arrow icon tinted with the palette surface color.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArrowContentLambda implements TriFunction {
    public final int variant;
    /**
     * Holds a Function0 for variant 0, a DisabledBase read as EnabledFlightState for variant 1,
     * and a Flight2 otherwise. invoke casts it without checks, so a mismatched variant and target
     * throw ClassCastException.
     */
    public final Object target;
    /**
     * Adds the trailing arrow in the row variants and serves as a remember key in variant 0.
     */
    public final boolean showArrow;

    public ArrowContentLambda(int variant, Object target, boolean showArrow) {
        this.variant = variant;
        this.target = target;
        this.showArrow = showArrow;
    }

    /**
     * Fixes variant to 1, so the target is read as the flight-state row body.
     */
    public ArrowContentLambda(boolean showArrow, DisabledBase disabledBase) {
        this.variant = 1;
        this.showArrow = showArrow;
        this.target = disabledBase;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                Function0 function0 = (Function0) this.target;
                ChainableElement modifier = (ChainableElement) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Paired with end(false) before the return, which keeps the group balanced.
                composerImpl.startReplaceGroup(-196777734);
                long color = ((VisitedInfo) composerImpl.consume(ColorLocalKey.local)).color;
                boolean changed = composerImpl.changed(color) | composerImpl.changed(function0);
                boolean flag = this.showArrow;
                // The lambda is rebuilt whenever the color, the function or the arrow flag differs
                // from the last composition. The non-short-circuit | makes all three changed calls
                // run every time, so the composer records each key on every pass.
                boolean invalid = changed | composerImpl.changed(flag);
                Object remembered = composerImpl.rememberedValue();
                // EMPTY means nothing has been remembered yet, as on first composition, so a
                // lambda is created then too.
                if (invalid || remembered == EmptyComposerKey.EMPTY) {
                    ColorLambda colorLambda = new ColorLambda(color, function0, flag, 0);
                    composerImpl.updateRememberedValue(colorLambda);
                    remembered = colorLambda;
                }
                // Chains the cached or newly built lambda onto the caller's modifier.
                ChainableElement result = FlowBuilder.applyLambda(modifier, (Function1) remembered);
                composerImpl.end(false);
                return result;
            }
            case 1: {
                DisabledBase base = (DisabledBase) this.target;
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                // Bits 1 and 2 (mask 6) say whether the scope changed. If the caller left both
                // clear, the composer is asked and adds 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the value 18 (bits 1 and 4 set, force
                // bit 0 clear) marks the call as skippable. Example: flags 0 with an unchanged
                // scope become 2, and 2 & 19 = 2, which is not 18, so shouldRun is true.
                boolean shouldRun = (flags & 19) != 18;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When execution is refused, skipToGroupEnd in the else branch moves past
                // everything this body emitted last time.
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    AppTheme2.current(composer).getClass();
                    float padding = Dimens.horizontalPadding;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Applies horizontal padding only (vertical 0) and aligns within the caller's
                    // scope. This modifier is materialized below and set on the node.
                    ChainableElement aligned = scope.align(ImageLoadingRunner.padding(padding, 0.0f, 2, emptyModifier), Alignment.contentAlignment);
                    VerticalBias verticalBias = Alignment.rowVerticalAlignment;
                    MeasurePolicy measurePolicy = BoxKt.rowMeasurePolicy(BoxAlignment.start, verticalBias, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositeSource localMap = composerImpl.currentLocalMap();
                    ChainableElement materialized = DelayKt.materialize(composer, aligned);
                    ConstantsHolder3.companion.getClass();
                    ComposeNodeFactory factory = ComposeUiNodeFields.factory;
                    // Opens a reusable node that end(true) near the end closes. A new node is
                    // created only while the composer is inserting; otherwise the existing one is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node before any child is emitted, so the children below land inside
                    // this row.
                    FlowBuilder.set(composer, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
                    FlowBuilder.set(composer, localMap, ComposeUiNodeFields.setLocalMap);
                    FlowBuilder.set(composer, hashCode, ComposeUiNodeFields.setKeyHash);
                    FlowBuilder.update(composer, ComposeUiNodeFields.keyHashUpdater);
                    FlowBuilder.set(composer, materialized, ComposeUiNodeFields.setModifier);
                    // The weight must be positive; with the constant 1.0 this check passes.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the text take the row's remaining width,
                    // leaving the spacer and arrow at their own sizes.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    StringBuilder sb = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList ranges = new ArrayList<>();
                    new ArrayList<>();
                    // Unchecked cast, so the target must be an EnabledFlightState at runtime.
                    EnabledFlightState enabledFlightState = (EnabledFlightState) base;
                    String modelName = enabledFlightState.modelName;
                    String airlineName = enabledFlightState.airlineName;
                    // Builds the label from the model name and adds the separator and airline only
                    // when the airline is non-null. For model M and airline N the label is "M ・
                    // N"; with no airline it is just M.
                    sb.append(modelName);
                    if (airlineName != null) {
                        sb.append(" ・ ");
                        sb.append(airlineName);
                    }
                    String label = sb.toString();
                    ArrayList builtRanges = new ArrayList<>(ranges.size());
                    int size = ranges.size();
                    for (int index = 0; index < size; index++) {
                        builtRanges.add(((AnnotationRange) ranges.get(index)).toRange(sb.length()));
                    }
                    Identifier text = new Identifier(label, builtRanges);
                    long textColor = ResourceAndStringUtils.readChildLong(composer);
                    TextStyleSpec style = ThemeAccess.typography(composer).bodyStyle;
                    // Draws the label with the weight modifier, the color read through
                    // readChildLong and the theme's body text style.
                    TextComposable.annotatedText(text, weight, textColor, ImageLoadingRunner.withDefaults(ThemeAccess.typography(composer).bodyStyle, null, 3), 0L, 0L, null, 0L, 2, false, 1, 0, null, null, style, composer, 0, 24960, 241648);
                    // Distinct replace-group keys for the two branches let the composer replace
                    // content when showArrow flips instead of reusing the other branch's slots.
                    if (this.showArrow) {
                        composerImpl.startReplaceGroup(1114612024);
                        AppTheme2.current(composer).getClass();
                        // A spacer as wide as the horizontal padding separates the text from the
                        // arrow.
                        ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.r(emptyModifier, padding));
                        Painter painter = Icons.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                        long tint = ScopeKt.theme(composer).palette().getSurfaceColor();
                        AnimationUtils2.icon(painter, null, null, null, null, 0.0f, new ColorFilterLambda(5, tint), composer, 56, 60);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1115142496);
                        composerImpl.end(false);
                    }
                    // Closes the reusable node opened by startReusableNode.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 and 1 lands here, and the unchecked cast expects a
                // Flight2.
                Flight2 flight2 = (Flight2) this.target;
                ComposeScope scope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                // Uses the same flag handling and skip rule as variant 1.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (flags & 19) != 18;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    AppTheme2.current(composer).getClass();
                    float padding = Dimens.horizontalPadding;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ChainableElement aligned = scope.align(ImageLoadingRunner.padding(padding, 0.0f, 2, emptyModifier), Alignment.contentAlignment);
                    VerticalBias verticalBias = Alignment.rowVerticalAlignment;
                    MeasurePolicy measurePolicy = BoxKt.rowMeasurePolicy(BoxAlignment.start, verticalBias, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositeSource localMap = composerImpl.currentLocalMap();
                    ChainableElement materialized = DelayKt.materialize(composer, aligned);
                    ConstantsHolder3.companion.getClass();
                    ComposeNodeFactory factory = ComposeUiNodeFields.factory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
                    FlowBuilder.set(composer, localMap, ComposeUiNodeFields.setLocalMap);
                    FlowBuilder.set(composer, hashCode, ComposeUiNodeFields.setKeyHash);
                    FlowBuilder.update(composer, ComposeUiNodeFields.keyHashUpdater);
                    FlowBuilder.set(composer, materialized, ComposeUiNodeFields.setModifier);
                    // Emits the origin code, a padded arrow icon, then the destination code, in
                    // row order. All three take the color from readChildLong, so the middle arrow
                    // is tinted like the text.
                    TextComposable.text(flight2.fromIata, null, ResourceAndStringUtils.readChildLong(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 131066);
                    AppTheme2.current(composer).getClass();
                    ChainableElement arrowModifier = androidx.compose.foundation.layout.b.n(ImageLoadingRunner.padding(Dimens.arrowPadding, 0.0f, 2, emptyModifier), 10);
                    Painter arrowPainter = Icons.painterResource(R.drawable.ic_svg_widget_arrow, 0, composer);
                    AnimationUtils2.icon(arrowPainter, null, arrowModifier, null, null, 0.0f, new ColorFilterLambda(5, ResourceAndStringUtils.readChildLong(composer)), composer, 56, 56);
                    TextComposable.text(flight2.toIata, null, ResourceAndStringUtils.readChildLong(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 131066);
                    // Here a weight-1 spacer, not a fixed one, pushes the trailing arrow to the
                    // row's end.
                    if (this.showArrow) {
                        composerImpl.startReplaceGroup(737631927);
                        if (!(1.0f > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        ParcelWriter.spacer(composer, new WeightModifier(1.0f, true));
                        Painter painter = Icons.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                        long tint = ScopeKt.theme(composer).palette().getSurfaceColor();
                        AnimationUtils2.icon(painter, null, null, null, null, 0.0f, new ColorFilterLambda(5, tint), composer, 56, 60);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(738076870);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
