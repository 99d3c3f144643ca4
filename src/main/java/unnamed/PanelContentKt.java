/*
 * Composable functions that render a panel from a state item. PanelState reads the item's title
 * and body and branches on the body's runtime type: one branch renders PanelComponent with a
 * remembered callback, the other calls PanelContent, which emits a top-start box node holding a
 * StyledSurface. Both use restart groups and $changed flags, three bits per parameter above a low
 * force bit, to skip unchanged work and to register a lambda that reruns them with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PanelContentKt {

    public static final float HorizontalPadding = 16;
    public static final float VerticalPadding = 10;

    /**
     * Slots 0 to 4 of $changed belong to title, filterState, onFilterChange, modifier and style;
     * where the caller left a slot unset, the composer is asked and the slot is marked changed
     * (higher bit) or unchanged (lower bit).
     */
    public static final void PanelContent(Toolbar2 title, DefaultFilterState filterState, Function1 onFilterChange, ChainableElement modifier, StyleHolder style, Composer $composer, int $changed) {
        int $dirty;
        int $dirty1;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1050637);
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(filterState) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onFilterChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(style) ? 16384 : 8192;
        }
        // 9362 is the pattern with all five slots marked unchanged, so the body runs unless every
        // slot matches it; the low bit goes along as the force flag.
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // Shifting by nine moves style's slot (bits 13 to 15) to slot 1's position, which the
            // mask 112 then forwards as StyledSurface's second argument.
            $dirty1 = $dirty >> 9;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.TOP_START, false);
            int it = Long.hashCode(composer.compoundKeyHash);
            CompositeSource localsMap = composer.getCompositionLocalScope();
            ChainableElement materialized = ComposeModifierUtil.materialize(composer, modifier);
            NodeConstructor constructor = ComposeUiNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing one is reused before
            // its measure policy, locals, key hash and modifier are set.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowBuilder.set(composer, measurePolicy, ComposeUiNodeFields.SET_MEASURE_POLICY);
            FlowBuilder.set(composer, localsMap, ComposeUiNodeFields.SET_DENSITY);
            FlowBuilder.set(composer, it, ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH);
            FlowBuilder.setInline(composer, ComposeUiNodeFields.SET_ROOT);
            FlowBuilder.set(composer, materialized, ComposeUiNodeFields.SET_MODIFIER);
            // The content lambda captures filterState and onFilterChange and is wrapped by
            // ComposableLambdaUtil.rememberLambda under a fixed key.
            ComposeKey content = ComposableLambdaUtil.rememberLambda(-422031854, new ScreenContentLambda8(5, filterState, onFilterChange), composer);
            UiComponents.StyledSurface(title, style, HorizontalPadding, null, null, null, content, null, null, composer, $dirty & 14 | 1573248 | $dirty1 & 112, 440);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group; otherwise MultiLambda reruns
        // PanelContent with the original arguments and $changed.
        ScopeUpdateScope composer2 = composer.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope(new MultiLambda(title, filterState, onFilterChange, modifier, style, $changed));
        }
    }

    /**
     * The modifier argument is used only when the body is skipped; a run lays out with
     * EmptyModifier and hands that to the restart lambda.
     */
    public static final void PanelState(PanelStateHolder item, Function1 onFilterChange, ChainableElement modifier, StyleHolder style, Composer $composer, int $changed) {
        Object value$iv$iv;
        ChainableElement modifier2;
        Toolbar2 title = item.title;
        PanelBody body = item.body;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1968028528);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // the modifier is always treated as defaulted
        int $dirty2 = (($changed & 48) == 0 ? $dirty | (composer.changedInstance(onFilterChange) ? 32 : 16) : $dirty) | 384;
        if (($changed & 3072) == 0) {
            $dirty2 |= composer.changedInstance(style) ? 2048 : 1024;
        }
        // 1170 is every slot marked unchanged, and the forced modifier bits already match it, so
        // the body skips only when item, onFilterChange and style all match.
        if (composer.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            ChainableElement a = EmptyModifier.INSTANCE;
            if (body instanceof DefaultHolder7) {
                composer.startReplaceableGroup(-1060392862);
                // The remembered callback is rebuilt only when onFilterChange was flagged changed
                // (slot bits equal 32) or nothing is stored yet.
                boolean invalid$iv = ($dirty2 & 112) == 32;
                Object local$iv = composer.rememberedValue();
                if (invalid$iv || local$iv == EmptyComposerKey.VALUE) {
                    PanelLambda ref$iv$iv = new PanelLambda(2, onFilterChange);
                    composer.updateRememberedValue(ref$iv$iv);
                    value$iv$iv = ref$iv$iv;
                } else {
                    value$iv$iv = local$iv;
                }
                Function0 function0 = (Function0) value$iv$iv;
                // Masking with 8064 forwards only the modifier and style slots, which line up with
                // Render's third and fourth parameters.
                PanelComponent.Render(title, function0, a, style, composer, $dirty2 & 8064, 0);
                composer.end(false);
            } else {
                if (!(body instanceof DefaultFilterState)) {
                    throw BranchErrors.noMatchingBranch(1489812343, composer, false);
                }
                composer.startReplaceableGroup(-1060102237);
                // Shifting left by three moves each slot up one place, so onFilterChange, modifier
                // and style land in PanelContent's slots 2 to 4; the mask 65408 drops the title
                // and filterState slots, leaving those to be compared inside.
                PanelContent(title, (DefaultFilterState) body, onFilterChange, a, style, composer, ($dirty2 << 3) & 65408);
                composer.end(false);
            }
            modifier2 = a;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            composer3.updateScope(new PanelStateLambda(item, onFilterChange, modifier2, style, $changed, 1));
        }
    }
}
