/*
 * Three composables: a dialog button in an adaptive sheet, a card that shows either a loading
 * animation or an email text with a copy icon, and an action card whose content colour dims for a
 * subscribe style. Each follows the same pattern: it opens a restart group with a fixed key and
 * folds change bits for its parameters into the incoming flags. It then skips the body when the
 * check says nothing relevant changed, and remembers a click wrapper around the callback. After
 * closing the group, it registers a restart object that carries the same arguments and the
 * caller's original flags.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SharedComposables {
    /**
     * The card uses largeSize in the modifier that wraps its clickable, mediumSpacing for the
     * loading animation and smallSpacing for the copy icon. The card border uses borderWidth.
     */
    public static final float largeSize = 56;
    public static final float smallSpacing = 24;
    public static final float mediumSpacing = 20;
    public static final float borderWidth = 1;

    /**
     * Shows an adaptive sheet on the secondary background colour, with a remembered action that
     * wraps callback. The sheet content is a remembered lambda over state and callback.
     */
    public static final void DialogButton(DialogButtonItem state, Function1 callback, ChainableElement modifier, Composer composer, int i) {
        int i2;
        ChainableElement modifier2;
        long a;
        int flag;
        ComposerImpl composerImp2;
        composerImp2 = (ComposerImpl) composer;
        composerImp2.startRestartGroup(1300460459);
        // For state, 4 means changed and 2 means unchanged. For callback, 32 means a new instance
        // and 16 means the same one. The constant 384 marks the modifier slot. With both unchanged
        // and no other caller bits, the flags are 2|16|384 = 402, and 402 & 147 = 146, which makes
        // the second condition false.
        i2 = i | (composerImp2.changed(state) ? 4 : 2) | (composerImp2.changedInstance(callback) ? 32 : 16) | 384;
        Object line;
        // When this check fails, the group is skipped and the caller's modifier is kept for the
        // restart object.
        if (composerImp2.W(i2 & 1, ((i2 & 147) != 146))) {
            a = ScopeKt.colors(composerImp2).background().secondary();
            // flag is 1 only when callback's bits read 32 (a new instance), which forces a new
            // wrapper. Otherwise the stored wrapper is reused, and one is created only while the
            // slot still holds the empty key.
            flag = (i2 & 112) == 32 ? 1 : 0;
            line = composerImp2.rememberedValue();
            if (flag != 0 || line == EmptyComposerKey.INSTANCE) {
                line = new BuilderInvoker(22, callback);
                composerImp2.updateRememberedValue(line);
            }

            ComposableContent content = ComposableUtils.rememberLambda(679588201, new ComposableLambda5(22, state, callback), composerImp2);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Passes EmptyModifier instead of the modifier argument, and that empty modifier is
            // what the restart object receives.
            DialogSurfaces.AdaptiveSheet((Function0) line, a, empty, false, content, composerImp2, 24960, 8);
            modifier2 = empty;
        } else {
            composerImp2.skipToGroupEnd();
            modifier2 = modifier;
        }

        // endRestartGroup can return null, and then nothing is registered. The restart object gets
        // the original flags i, not the combined i2.
        ScopeUpdateHolder modifier3 = composerImp2.endRestartGroup();
        if (modifier3 != null) {
            modifier3.updateScope(new DispatchingLambda2(state, callback, modifier2, i, 19));
        }
    }

    /**
     * Draws a clipped, bordered, clickable row card with horizontal padding. LoadingState shows a
     * loading animation, a spacer and a progress icon. ReadyState2 shows the email text, a spacer
     * and a copy icon.
     */
    public static final void EmailCopyCard(EmailCopyState data, Function1 callback, ChainableElement modifier, Composer composer, int i) {
        int i2_;
        ComposerImpl composerImp;
        i2_ = i;
        composerImp = (ComposerImpl) composer;
        composerImp.startRestartGroup(-15891094);

        // Unlike the other two functions, 384 is not added here, so the modifier argument is used
        // and passed on to the restart object.
        i2_ |= (composerImp.changed(data) ? 4 : 2) | (composerImp.changedInstance(callback) ? 32 : 16);
        if (composerImp.W(i2_ & 1, ((i2_ & 147) != 146))) {
            ((SizeConstants) ThemeLocals.sizes(composerImp)).getClass();
            ShapeSpec shape = SizeConstants.cardShape;
            // The card is clipped to the shape before the background is applied. The border is
            // then added on top with the same shape.
            ChainableElement popupModifier = KeyUtil.background(BaseHandle.clip(modifier, shape), ScopeKt.colors(composerImp).background().secondary(), CoroutineUtils2.fillShape);

            long color = StringBuilderUtil.outlineColor(composerImp);
            ((SizeConstants) ThemeLocals.sizes(composerImp)).getClass();
            ChainableElement borderModifier = DispatcherUtils.border(borderWidth, color, popupModifier, shape);
            // ready is passed to the clickable and later picks the text branch.
            boolean ready = data instanceof ReadyState2;
            int flag = (i2_ & 112) == 32 ? 1 : 0;
            Object line = composerImp.rememberedValue();
            if (flag != 0 || line == EmptyComposerKey.INSTANCE) {
                line = new BuilderInvoker(24, callback);
                composerImp.updateRememberedValue(line);
            }
            // The remembered wrapper is the click action. It is rebuilt only when callback's bits
            // read 32 or the slot is still empty.
            ChainableElement cardProps = androidx.compose.foundation.layout.b.g(
                    SuggestionCallbacks.clickable(borderModifier, ready, null, null, (Function0) line, composerImp, 0, 27),
                    largeSize);

            DimensLocals.current(composerImp).getClass();
            float f2 = Dimens.horizontalPadding;
            ChainableElement paddedModifier = ImageLoadingRunner.paddingHorizontal(f2, 0.0F, 2, cardProps);
            VerticalAlign start = AlignmentValues.verticalDefault;
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, start, composerImp, 48);

            // This hash is stored on the node through setKeyHash below.
            int hashCode = Long.hashCode(composerImp.T);

            CompositeSource compositeSource = composerImp.m();
            ChainableElement modifierM = ComposeModifierUtil.materialize(composerImp, paddedModifier);

            ConstantsHolder3.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeUiNodeFields.constructor;

            composerImp.k0();
            // Depending on the composer's S flag, a node is either created from the factory or
            // reused. The setters that follow apply to that node.
            if (composerImp.S) {
                composerImp.createNode(factory);
            } else {
                composerImp.useNode();
            }

            FlowBuilder.set(composerImp, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImp, compositeSource, ComposeUiNodeFields.setLocals);
            FlowBuilder.set(composerImp, hashCode, ComposeUiNodeFields.setKeyHash);
            FlowBuilder.init(composerImp, ComposeUiNodeFields.initNode);
            FlowBuilder.set(composerImp, modifierM, ComposeUiNodeFields.setModifier);

            EmptyModifier modifier2 = EmptyModifier.INSTANCE;
            // Only LoadingState and ReadyState2 are handled. Any other data type reaches
            // invalidBranch, and its result is thrown.
            if (data instanceof LoadingState) {
                composerImp.g0(-636833272);
                // The weight must be above zero and is capped at Float.MAX_VALUE. With the
                // constant 1 neither check fires, so the weight is 1 with fill true.
                float sourceHeight = 1.0F;
                if (!(sourceHeight > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }

                if (sourceHeight > 3.4028235E38f) {
                    sourceHeight = 3.4028235E38f;
                }
                ChainableElement weightModifier = androidx.compose.foundation.layout.b.g(new WeightModifier(sourceHeight, true), mediumSpacing);

                ((SizeConstants) ThemeLocals.sizes(composerImp)).getClass();
                ViewAnnotationUtils.LoadingAnimation(weightModifier, AnimationUtils2.animateComposition(AnimationUtils2.rememberComposition(SizeConstants.loaderAnimation, composerImp, 0), composerImp, 1), composerImp, 0, 0);
                DimensLocals.current(composerImp).getClass();
                // The spacer is sized by f2, the same value used for the row's horizontal padding.
                ParcelWriter.spacer(composerImp, androidx.compose.foundation.layout.b.r(modifier2, f2));
                SharedWidgets.ProgressIcon(null, ColorAnimations.animateColor(ScopeKt.colors(composerImp).icons().primary(), composerImp), composerImp, 0, 1);

                composerImp.q(false);
            } else {
                if (!ready) {
                    throw ValueHelpers.invalidBranch(-1267470410, composerImp, false);
                }
                composerImp.g0(-636255587);
                float sourceWeight = 1.0F;
                if (!(sourceWeight > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }

                if (sourceWeight > 3.4028235E38f) {
                    sourceWeight = 3.4028235E38f;
                }

                WeightModifier weightModifier2 = new WeightModifier(sourceWeight, true);

                // The email text gets weight 1 and uses the content colour and body typography.
                // The remaining arguments are left at their defaults.
                TextComposable.Text(((ReadyState2) data).text, weightModifier2, ComposerGroups.contentColor(composerImp), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImp).body, composerImp, 0, 0, 131064);

                DimensLocals.current(composerImp).getClass();
                float spacerSize = Dimens.iconGap;
                ChainableElement spacerModifier = androidx.compose.foundation.layout.b.r(modifier2, spacerSize);
                ParcelWriter.spacer(composerImp, spacerModifier);

                // The copy icon is sized by smallSpacing, which is 24, and tinted with the
                // composer's icon tint.
                ChainableElement painterModifier = androidx.compose.foundation.layout.b.n(modifier2, smallSpacing);

                BrushLoadingLoop painter = PainterResources.painterResource(R.drawable.ic_svg_copy_email, 0, composerImp);

                long tint = ComposerGroups.iconTint(composerImp);

                AnimationUtils2.PainterImage(painter, null, painterModifier, null, null, 0f, new TintFilter(5, tint), composerImp, 440, 56);
                composerImp.q(false);
            }
            composerImp.q(true);
        } else {
            composerImp.skipToGroupEnd();
        }

        // The restart object receives the caller's modifier and code 20.
        ScopeUpdateHolder currentRecomposeScope = composerImp.endRestartGroup();
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(new DispatchingLambda2(data, callback, modifier, i, 20));
        }
    }

    /**
     * Draws an ActionCard for state. Its border comes from the theme's default button colours,
     * with the content colour set to primary, or to primary at half alpha when the action state is
     * a SubscribeStyle.
     */
    public static final void SelectionOverlay(final AppButtonState state, final Function1 callback, ChainableElement modifier, Composer composer, final int i) {
        int i2 = i;
        ComposerImpl composerImp = (ComposerImpl) composer;
        composerImp.startRestartGroup(16440358);

        i2 |= (composerImp.changed(state) ? 4 : 2) | (composerImp.changedInstance(callback) ? 32 : 16) | 384;

        Object line;
        ChainableElement modifier2;
        if (composerImp.W(i2 & 1, ((i2 & 147) != 146))) {
            int flag;
            AppButtonColors baseColors = ThemeSpecFactory.defaultColors(composerImp);

            long color;
            // Each colour branch runs in its own group, so switching between branches replaces
            // that group's contents.
            if (!(state.actionState instanceof SubscribeStyle)) {
                composerImp.g0(148788696);
                color = ScopeKt.colors(composerImp).content().primary();
                composerImp.q(false);
            } else {
                composerImp.g0(148863189);
                color = ColorValue.withAlpha(0.5f, ScopeKt.colors(composerImp).content().primary());
                composerImp.q(false);
            }

            // The copy changes only the content colour of the default button colours, so the
            // border follows that colour.
            ButtonBorder border = ThemeSpecFactory.createThemeWith(
                    AppButtonColors.copy(baseColors, null, null, null, 0L, new ColorValue(color), 63),
                    ThemeAccess.typography(composerImp).button, composerImp, 4).border();

            flag = (i2 & 112) == 32 ? 1 : 0;
            line = composerImp.rememberedValue();
            if (flag != 0 || line == EmptyComposerKey.INSTANCE) {
                line = new BuilderInvoker(25, callback);
                composerImp.updateRememberedValue(line);
            }

            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Masking with 910 keeps bits 1–3 and 7–9 (state and modifier) and drops callback's
            // bits 4–6, because the card receives the remembered wrapper instead of callback.
            BaseHandle.ActionCard(state, (Function0) line, empty, border, 0f, composerImp, i2 & 910, 16);
            modifier2 = empty;
        } else {
            composerImp.skipToGroupEnd();
            modifier2 = modifier;
        }

        ScopeUpdateHolder modifier3 = composerImp.endRestartGroup();
        if (modifier3 != null) {
            // The restart object is built with code 1 and the original flags i.
            modifier3.updateScope(new OverlayRestarter(state, callback, modifier2, i, 1));
        }
    }
}
