/*
 * Compose building blocks for a card-style menu. ContentCard draws a bordered, rounded, vertically
 * scrollable column capped at a maximum height and runs the given content inside it.
 * BoardingCardContent fills in a default modifier and colors, then calls ContentCard with a
 * content lambda built from onSelect and the colors. SelectableItem draws one row with an optional
 * icon slot and a single text label, taking the enabled or disabled colors from a
 * ContextMenuColors. Each function opens a restart group, works out per-parameter change flags,
 * runs or skips its body, and then registers a restart lambda holding its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CardComponents {
    /**
     * Built once from the surface color and the on-surface color; the last two entries are the
     * on-surface color at 0.38 alpha.
     */
    public static final ContextMenuColors defaultColors;

    static {
        SecureMode secureMode = SecureMode.Inherit;
        LocalKey localKey = CardLocals.defaultLocal;
        SecureMode secureMode2 = SecureMode.Inherit;
        SecureMode secureMode3 = SecureMode.Inherit;
        long j = ColorValue2.Surface;
        long j2 = ColorValue2.OnSurface;
        defaultColors = new ContextMenuColors(j, j2, j2, ColorValue2.withAlpha(0.38f, j2), ColorValue2.withAlpha(0.38f, j2));
    }

    /**
     * The int parameter packs one 3-bit change slot per argument above bit 0: colors in bits 1-3,
     * modifier in bits 4-6 and content in bits 7-9.
     */
    public static final void ContentCard(ContextMenuColors contextMenuColors, Modifier3 modifier3, NavDestination navDestination, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-527864079);
        int i2;
        // A slot left at zero by the caller is filled by comparing with the previous composition,
        // giving 4 when changed and 2 when unchanged; a slot the caller already set is kept as
        // given.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(contextMenuColors) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(navDestination) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the unchanged bit of each slot. The result equals 146 only when
        // all three arguments report unchanged and bit 0 is clear. For example, i = 0 with nothing
        // changed gives 2|16|128 = 146, so the body is skipped; a changed modifier gives 2|32|128
        // = 162, which masks to 130 and lets the body run.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The border is applied before the background, and both use the card's corner shapes,
            // so the fill stays inside the outline.
            Modifier3 background = ComposableUtils.background(BorderUtils.border(modifier3, CardDimens.borderWidth, BorderFactory.create(CardDimens.cornerRadius), 0L, 0L, 28), contextMenuColors.backgroundColor, CardShapes.container);
            RangeBound rangeBound = RangeBound.Min;
            Modifier3 width = IntrinsicUtils.Width(background);
            // Scrollable column limited to the card's maximum height
            Modifier3 verticalScroll = BundleUtil.verticalScroll(HeightModifiers.heightIn(0.0f, CardDimens.maxHeight, 1, width), BundleUtil.rememberScrollState(composerImpl), true, true);
            // Shifting by 3 moves the content's slot from bits 7-9 to bits 10-12 before it is
            // trimmed back at the invoke below.
            int i3 = (i2 << 3) & 7168;
            LayoutStyle layoutStyle = StyleCache.rememberStyle(Arrangements.top, Alignments.TopStart, composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, verticalScroll);
            NodeConstructor constructor = ComposeNodeFunctions.Constructor;
            // A new layout node is created on first insertion and the existing one is reused on
            // recomposition; the setters then push the measure policy, composition locals, key
            // hash, reuse hook and materialized modifier onto it, in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, layoutStyle, ComposeNodeFunctions.SetMeasurePolicy);
            NodeUpdater.set(composerImpl, currentCompositionLocalScope, ComposeNodeFunctions.SetDensity);
            NodeUpdater.set(composerImpl, currentCompositeKeyHash, ComposeNodeFunctions.SetCompositeKeyHash);
            NodeUpdater.apply(composerImpl, ComposeNodeFunctions.SetReuse);
            NodeUpdater.set(composerImpl, materialized, ComposeNodeFunctions.SetModifier);
            // This moves the content's slot down to bits 4-6 and marks bits 1-2 for the scope
            // argument. An unchanged content (128) becomes 1024 after the shift, then 16 after >>
            // 6, and with 6 added the flags are 22.
            Integer flags = ((i3 >> 6) & 112) | 6;
            navDestination.invoke(ColumnContentScope.INSTANCE, composerImpl, flags);
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null; when it does not, the scope receives a lambda holding
        // the original arguments and flags.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(contextMenuColors, modifier3, navDestination, i, 8));
        }
    }

    /**
     * The last int is a mask of omitted arguments: bit 0 means the modifier was not passed and bit
     * 1 means the colors were not passed.
     */
    public static final void BoardingCardContent(Modifier3 modifier3, ContextMenuColors contextMenuColors, Function1 onSelect, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-625529233);
        int i2 = i1 & 1;
        int i3;
        // An omitted modifier gets slot value 6 without any comparison, because the default value
        // is substituted below.
        if (i2 != 0) {
            i3 = i | 6;
        } else {
            i3 = (composerImpl.changed(modifier3) ? 4 : 2) | i;
        }
        int i4 = i1 & 2;
        // Omitted colors likewise get slot value 48. onSelect has no default, so it is always
        // compared by instance.
        int i5 = (i4 != 0 ? i3 | 48 : i3 | (composerImpl.changed(contextMenuColors) ? 32 : 16)) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        if (composerImpl.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            // Defaults for parameters that were not passed
            if (i2 != 0) {
                modifier3 = BaseModifier.INSTANCE;
            }
            if (i4 != 0) {
                contextMenuColors = defaultColors;
            }
            // ContentCard takes colors first and modifier second, so the slots are swapped. (i5 >>
            // 3) & 14 moves the colors slot down to bits 1-3, (i5 << 3) & 112 moves the modifier
            // slot up to bits 4-6, and 384 fills the content slot. With modifier changed (4) and
            // colors unchanged (16) this gives 32 | 2 | 384 = 418.
            ContentCard(contextMenuColors, modifier3, ComposableLambdas.composableLambda(-250345048, new CardLambda(8, onSelect, contextMenuColors), composerImpl), composerImpl, ((i5 << 3) & 112) | (((i5 >> 3) & 14) | 384));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // These copies are taken after the defaults are filled in, so the restart lambda receives
        // the values actually used together with the original omitted-argument mask.
        Modifier3 modifier31 = modifier3;
        ContextMenuColors contextMenuColors1 = contextMenuColors;
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(modifier31, contextMenuColors1, onSelect, i, i1));
        }
    }

    /**
     * The slots run label, enabled flag z, colors, modifier, icon content and onClick, at bits 1-3
     * up to bits 16-18, using the same fill-in rule as ContentCard.
     */
    public static final void SelectableItem(String label, boolean z, ContextMenuColors colors, Modifier3 modifier, ContentLambda function3, Function0 onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2001167027);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(colors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(function3) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged bits (2+16+128+1024+8192+65536); the body is
        // skipped only when every argument reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            VerticalBias verticalBias = CardDimens.itemAlignment;
            ProviderAdapter providerAdapter = Arrangements.start;
            float f = CardDimens.itemHeight;
            SpacingArrangement g = Arrangements.spacedBy(f);
            // Recreate the click handler when the enabled state or the callback changed
            int i3 = ((i2 & 112) == 32 ? 1 : 0) | ((458752 & i2) == 131072 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, as on the first
            // composition, so the handler is built then as well as on a change.
            if (i3 != 0 || rememberedValue == ComposerDefaults.Empty) {
                rememberedValue = new ClickLambda2(z, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier3 then = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.b.d(modifier, z, label, (Function0) rememberedValue), 1.0f);
            float paddingStart = CardDimens.paddingStart;
            float paddingEnd = CardDimens.paddingEnd;
            float paddingVertical = CardDimens.paddingVertical;
            // itemHeight sets both the spacing between icon and text and the row's minimum height;
            // the padding is applied before that minimum.
            Modifier3 sized = HeightModifiers.heightIn(f, 0.0f, 2, androidx.compose.foundation.layout.b.p(then, paddingStart, paddingVertical, paddingEnd, paddingVertical));
            ColumnMeasure columnMeasure = ColumnMeasures.rememberMeasure(g, verticalBias, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, sized);
            NodeConstructor constructor = ComposeNodeFunctions.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, columnMeasure, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeFunctions.SetDensity;
            NodeUpdater.set(composerImpl, currentCompositionLocalScope, setDensity);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeFunctions.SetCompositeKeyHash;
            NodeUpdater.set(composerImpl, keyHash, setCompositeKeyHash);
            NodeCallback setReuse = ComposeNodeFunctions.SetReuse;
            NodeUpdater.apply(composerImpl, setReuse);
            NodeSetter setModifier = ComposeNodeFunctions.SetModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // The two branches open replaceable groups with different keys, so adding or removing
            // the icon swaps the whole group instead of matching old slots.
            if (function3 == null) {
                composerImpl.startReplaceableGroup(-1597947094);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1597947093);
                float iconPadding = CardDimens.iconPadding;
                Modifier3 l = androidx.compose.foundation.layout.b.l(iconPadding, 0.0f, iconPadding, iconPadding, 2, BaseModifier.INSTANCE);
                BoxPolicy rememberBox = BoxPolicies.rememberBox(Alignments.Start, false);
                int currentCompositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                Modifier3 materialized2 = ModifierMaterializer.materialize(composerImpl, l);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rememberBox, setMeasurePolicy);
                NodeUpdater.set(composerImpl, currentCompositionLocalScope2, setDensity);
                NodeUpdates.setHashAndApply(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, setReuse);
                NodeUpdater.set(composerImpl, materialized2, setModifier);
                // The icon color switches on z between the enabled and disabled icon colors.
                long iconColor = z ? colors.iconColor : colors.disabledIconColor;
                function3.invoke(new ColorValue2(iconColor), composerImpl, 0);
                // The first end closes the icon box node; the second closes the replaceable group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // The label color also switches on z, so a disabled row dims both icon and text.
            long textColor = z ? colors.textColor : colors.disabledTextColor;
            int textAlign = CardDimens.textAlign;
            long fontSize = CardDimens.fontSize;
            TextWeight fontWeight = CardDimens.fontWeight;
            long lineHeight = CardDimens.lineHeight;
            long letterSpacing = CardDimens.letterSpacing;
            TextStyleOverride textStyle = new TextStyleOverride(textColor, fontSize, fontWeight, null, null, letterSpacing, textAlign, lineHeight, null, 16613240);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.reportInvalid("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 lets the label take the row's remaining width after the icon; (i2 &
            // 14) passes on the label's own change slot.
            ComposableUtils.Text(label, new WeightModifier(1.0f, true), textStyle, null, 0, false, 1, 0, null, null, composerImpl, (i2 & 14) | 1572864, 952);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemRestartLambda(label, z, colors, modifier, function3, onClick, i));
        }
    }
}
