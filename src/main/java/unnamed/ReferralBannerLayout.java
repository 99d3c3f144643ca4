/*
 * Renders a referral banner with Compose. The banner is a clipped, clickable card with a faint
 * pattern image drawn behind a padded column. That column holds a title row with gradient text and
 * a close icon, then a row of headline and body text beside a gift image, and then a full-width
 * button. The function follows the restart-group protocol: it skips its body when nothing has
 * changed, and it registers a restarter that calls it again with the same arguments. Each of the
 * five layout nodes is opened with startReusableNode, then created or reused and given its
 * properties, and each is later closed by end(true) in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;

public abstract class ReferralBannerLayout {
    public static final float IconSize;
    public static final float SpacingLarge;
    public static final float SpacingSmall;

    static {
        // Sizes used by the modifiers below: SpacingSmall for the square close button, and
        // SpacingLarge by IconSize for the gift image.
        SpacingSmall = 20;
        SpacingLarge = 50;
        IconSize = 57;
    }

    /**
     * The modifier is applied to the outer card. onPrimaryClick is wired to both the card click
     * and the button.
     */
    public static final void ReferralBannerContent(final ReferralBannerState reward, final Function0 onPrimaryClick,
            final Function0 onClose, ChainableElement modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end, so every path in between
        // must leave the groups balanced.
        composerImpl.startRestartGroup(1088493410);
        // Builds change flags in three-bit slots, one slot per parameter. For reward, 4 means
        // changed and 2 means unchanged. The later parameters use the same pattern shifted three
        // bits each time (32/16, 256/128, 2048/1024), and the result is ORed with the incoming i.
        int i2 = (composerImpl.changed(reward) ? 4 : 2) | i | (composerImpl.changedInstance(onPrimaryClick) ? 32 : 16)
                | (composerImpl.changedInstance(onClose) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 1171 keeps bit 0 plus each parameter's unchanged bit (2, 16, 128, 1024). When all four
        // parameters report unchanged and bit 0 is clear, the result is exactly 1170 and false is
        // passed to shouldExecute.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            SizeConstants appDimens = (SizeConstants) ColorScheme.currentTheme(composerImpl);
            appDimens.getClass();
            ChainableElement modifier3 = BaseHandle.clip(modifier, SizeConstants.cardShape);
            // Shifting i2 left by 15 moves onPrimaryClick's change bits (16 to 64) into bits 19 to
            // 21, which 3670016 keeps, and passes them to the clickable wrapper.
            ChainableElement modifier4 = KeyBase.ElevatedToggleButton(
                    ComposableUtils.background(modifier3, ResourceAndStringUtils.readFirstLong(composerImpl),
                            FlowConverter.backgroundShape),
                    false, null, null, onPrimaryClick, composerImpl, (i2 << 15) & 3670016, 31);
            MeasurePolicy boxPolicy = BoxMeasurePolicy2.resolveProvider(Alignment.TOP_START, false);
            // The compound key hash is folded to an int and stored on the node through
            // keyHashSetter.
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap = composerImpl.currentCompositionLocalMap();
            ChainableElement boxModifier = TextComposable.materializeModifier(composerImpl, modifier4);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            // When inserting, a new node is created with nodeFactory; otherwise the node already
            // at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter measurePolicySetter = ComposeUiNodeFields.setMeasurePolicy;
            // The box node's properties are set in a fixed order: measure policy, composition
            // locals, key hash, the finishing updater, and then the modifier.
            FlowBuilder.update(composerImpl, boxPolicy, measurePolicySetter);
            ComposeSetter localMapSetter = ComposeUiNodeFields.setLocalMap;
            FlowBuilder.update(composerImpl, localMap, localMapSetter);
            Integer valueOf = Integer.valueOf(hash);
            ComposeSetter keyHashSetter = ComposeUiNodeFields.setKeyHash;
            FlowBuilder.update(composerImpl, valueOf, keyHashSetter);
            ComposeNodeUpdater nodeFinisher = ComposeUiNodeFields.finishNode;
            FlowBuilder.apply(composerImpl, nodeFinisher);
            ComposeSetter modifierSetter = ComposeUiNodeFields.setModifier;
            FlowBuilder.update(composerImpl, boxModifier, modifierSetter);
            ModifierFactory2 boxScope = ModifierFactory2.instance;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The pattern image matches the box's size. The float passed with it is 0.1 in the
            // dark theme and 0.04 otherwise.
            ChainableElement patternModifier = boxScope.matchParentSize(emptyModifier);
            AnimationUtils2.image(ActionLink.painterResource(R.drawable.img_referral_banner_pattern, 0, composerImpl),
                    null, patternModifier, null, ScaleModes.BYTES_ADAPTER, ThemeMode.isDark(composerImpl) ? 0.1f : 0.04f,
                    null, composerImpl, 24632, 72);
            // These theme lookups only call getClass on the result; the padding values themselves
            // are read from Dimens statics.
            AppTheme2.current(composerImpl).getClass();
            float v = Dimens.outerPadding;
            AppTheme2.current(composerImpl).getClass();
            AppTheme2.current(composerImpl).getClass();
            AppTheme2.current(composerImpl).getClass();
            float v2 = Dimens.innerPadding;
            // The column padding uses outerPadding for three of its arguments and innerPadding for
            // the last one.
            ChainableElement paddedModifier = ImageLoadingRunner.padding(emptyModifier, v, v, v, v2);
            // The outer column and the text column both use the shared spacedByTop instance with
            // start alignment.
            MultiPurposeHelper arrangement = Arrangements.spacedByTop;
            HorizontalBias horizontalAlignment = Alignment.START;
            BoxMeasurePolicy columnPolicy = StyleCache.rememberStyle(arrangement, horizontalAlignment, composerImpl, 0);
            int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap2 = composerImpl.currentCompositionLocalMap();
            ChainableElement columnModifier = TextComposable.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.update(composerImpl, columnPolicy, measurePolicySetter);
            FlowBuilder.update(composerImpl, localMap2, localMapSetter);
            // Handles the key hash and the finishing updater in one call, both of which are passed
            // in.
            StringBuilderHelpers.updateKeyHash(hash2, composerImpl, keyHashSetter, composerImpl, nodeFinisher);
            FlowBuilder.update(composerImpl, columnModifier, modifierSetter);
            ChainableElement fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            // Both rows use the shared spacedByStart instance; the title row aligns its children
            // to the top.
            ComposeVariant arrangement2 = Arrangements.spacedByStart;
            ColumnMeasure rowPolicy = ColumnLayout.measurePolicy(arrangement2, Alignment.TOP, composerImpl, 0);
            int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap3 = composerImpl.currentCompositionLocalMap();
            ChainableElement rowModifier = TextComposable.materializeModifier(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.update(composerImpl, rowPolicy, measurePolicySetter);
            FlowBuilder.update(composerImpl, localMap3, localMapSetter);
            StringBuilderHelpers.updateKeyHash(hash3, composerImpl, keyHashSetter, composerImpl, nodeFinisher);
            FlowBuilder.update(composerImpl, rowModifier, modifierSetter);
            GradientText.render(reward.title.resolve(null, composerImpl, 1).text,
                    Gradients.linear(ScopeKt.colors(composerImpl).brand().start(),
                            ScopeKt.colors(composerImpl).brand().end()),
                    null, ScopeKt.colors(composerImpl).content().primary(), AppTypography.current(composerImpl).title,
                    composerImpl, 0, 4);
            // The weight is the constant 1, so this check never fails, and clamping to
            // Float.MAX_VALUE leaves it at 1.
            if (!(1.0f > 0.0d)) {
                PreconditionChecker.fail("invalid weight; must be greater than zero");
            }
            // A spacer with weight 1 sits between the gradient title and the close icon.
            ParcelWriter.spacer(composerImpl, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            // The close button is clipped to a circle of size SpacingSmall. onClose's change bits
            // (128 to 512) are shifted left by 12 into the same bits 19 to 21.
            ChainableElement closeModifier = KeyBase.ElevatedToggleButton(
                    BaseHandle.clip(SizeKt.size(emptyModifier, SpacingSmall), RoundedShapes.circle), false, null, null,
                    onClose, composerImpl, (i2 << 12) & 3670016, 31);
            final Painter closeIconPainter = ActionLink.painterResource(R.drawable.ic_svg_close, 0, composerImpl);
            // The close icon is tinted with the theme's secondary icon color through a color
            // filter.
            long closeColor = ScopeKt.colors(composerImpl).icon().secondary();
            AnimationUtils2.image(closeIconPainter, null, closeModifier, null, null, 0.0f,
                    new BlendModeColorFilter2(5, closeColor), composerImpl, 56, 56);
            // Closes the title row.
            composerImpl.end(true);
            // The content row centers its children vertically and holds the text column and the
            // gift image.
            ColumnMeasure contentRowPolicy = ColumnLayout.measurePolicy(arrangement2, Alignment.CENTER_VERTICALLY,
                    composerImpl, 48);
            int hash4 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap4 = composerImpl.currentCompositionLocalMap();
            ChainableElement contentRowModifier = TextComposable.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.update(composerImpl, contentRowPolicy, measurePolicySetter);
            FlowBuilder.update(composerImpl, localMap4, localMapSetter);
            StringBuilderHelpers.updateKeyHash(hash4, composerImpl, keyHashSetter, composerImpl, nodeFinisher);
            FlowBuilder.update(composerImpl, contentRowModifier, modifierSetter);
            if (!(1.0f > 0.0d)) {
                PreconditionChecker.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            AppTheme2.current(composerImpl).getClass();
            // The text column is built on a weight-1 modifier and gets innerPadding as one of its
            // padding arguments.
            ChainableElement textColumnPadding = ImageLoadingRunner.paddingSymmetric(0.0f, v2, 1, weightModifier);
            MultiPurposeHelper arrangement3 = Arrangements.spacedByTop;
            HorizontalBias alignment = Alignment.START;
            BoxMeasurePolicy textColumnPolicy = StyleCache.rememberStyle(arrangement3, alignment, composerImpl, 0);
            int hash5 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap5 = composerImpl.currentCompositionLocalMap();
            ChainableElement textColumnModifier = TextComposable.materializeModifier(composerImpl, textColumnPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.update(composerImpl, textColumnPolicy, measurePolicySetter);
            FlowBuilder.update(composerImpl, localMap5, localMapSetter);
            StringBuilderHelpers.updateKeyHash(hash5, composerImpl, keyHashSetter, composerImpl, nodeFinisher);
            FlowBuilder.update(composerImpl, textColumnModifier, modifierSetter);
            // The headline and body strings are resolved through the composer and then drawn, each
            // in its own color and typography style.
            StyledText.text(reward.headline.resolve(null, composerImpl, 1), null, TextColors.headline(composerImpl), null,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(composerImpl).headline,
                    composerImpl, 0, 0, 262138);
            StyledText.text(reward.body.resolve(null, composerImpl, 1), null, TextColors.body(composerImpl), null,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(composerImpl).body,
                    composerImpl, 0, 0, 262138);
            // Closes the text column.
            composerImpl.end(true);
            // The gift image is sized SpacingLarge by IconSize.
            ChainableElement giftModifier = SizeKt.size(emptyModifier, SpacingLarge, IconSize);
            AnimationUtils2.image(ActionLink.painterResource(R.drawable.img_referral_banner_gift, 0, composerImpl), null,
                    giftModifier, null, ScaleModes.FORMAT_ADAPTER, 0.0f, null, composerImpl, 25016, 104);
            // Closes the content row.
            composerImpl.end(true);
            ChainableElement buttonModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            // The button's state comes from reward, and clicking it calls onPrimaryClick, the same
            // callback as the card.
            AppButtonState buttonState = reward.button;
            ButtonBorder border = ThemeSpecFactory.createDefaultTheme(ScopeKt.colors(composerImpl).content().primary(),
                    composerImpl);
            AppTheme2.current(composerImpl).getClass();
            // Shifting i2 left by 3 moves onPrimaryClick's change bits into 128 to 512, which 896
            // keeps, and fixed flags are ORed on top.
            BaseHandle.button(buttonState, border, onPrimaryClick, buttonModifier, v, composerImpl,
                    ((i2 << 3) & 896) | 3072);
            // Closes the outer column and then the box, which balances the first two
            // startReusableNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Nothing has changed, so the body is skipped but the restart group still closes
            // properly.
            composerImpl.skipToGroupEnd();
        }
        // A restarter that captures the same arguments is registered only when endRestartGroup
        // returns a scope.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(reward, onPrimaryClick, onClose, modifier, i, 26));
        }
    }

}
