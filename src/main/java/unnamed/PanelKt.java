/*
 * Compose UI for one panel item. SwitchItem places the item inside a box whose content is
 * bordered, clipped and wrapped in a placeholder element, with its alpha animated by enabled
 * state. When the item opens the full timeline, two SectionDivider boxes sit in that box as well,
 * and a disabled item gets FlightUiHelper.ClickableBox added. SectionDivider builds one of those
 * bordered boxes on its own. Each function builds a changed-flags int for its arguments and
 * registers a restart lambda holding its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PanelKt {
    /**
     * Sizes shared by both functions; the same BorderWidth, ContentPadding and SpacingMedium go to
     * KeyBase.o in each, so the item frame and the divider boxes get identical borders.
     */
    public static final float BorderWidth = (float) 2;
    public static final float ContentPadding = (float) 16;
    public static final float SpacingHuge = (float) 36;
    public static final float SpacingLarge = (float) 20;
    public static final float SpacingMedium = (float) 12;
    public static final float SpacingTiny = (float) 6;
    public static final float SpacingXLarge = (float) 24;

    public static final void SwitchItem(final FlightDetailsTimelineState item, final Function0 onClick, final Function0 onSecondary, final Function0 onAction, final ChainableElement modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.i0(34911197);
        // Bit flags recording which arguments changed since the last composition.
        int changed = i | (composerImpl.g(item) ? 4 : 2) | (composerImpl.i(onClick) ? 32 : 16)
                | (composerImpl.i(onSecondary) ? 256 : 128) | (composerImpl.i(onAction) ? 2048 : 1024)
                | (composerImpl.g(modifier) ? 16384 : 8192);
        // The test passed to W is false only when bit 0 is clear and every argument's unchanged
        // bit is set (2 + 16 + 128 + 1024 + 8192 = 9362); a changed item sets 4 instead of 2, the
        // masked value drops to 9360, and the body runs.
        if (composerImpl.W(changed & 1, (changed & 9363) != 9362)) {
            boolean opensFullTimeline = item.opensFullTimeline;
            boolean isEnabled = item.isEnabled;
            float spacingTiny = PanelKt.SpacingTiny;
            // Two tiny spacings, 2 * 6 = 12, kept only when the item opens the full timeline;
            // otherwise paddingBottom below falls back to 0.
            FloatWrapper bottomInset = new FloatWrapper(2 * spacingTiny);
            if (!opensFullTimeline) {
                bottomInset = null;
            }
            float paddingBottom = bottomInset != null ? bottomInset.value : 0;
            // Target alpha is 0.5 for a disabled item and 1.0 for an enabled one; the resulting
            // state feeds the cached DispatchLambda below.
            ValueHolder14 alphaState = AlphaAnimations.b(!isEnabled ? 0.5F : 1.0F, null, "disabledAlpha", null, composerImpl, 3072, 22);
            boolean alphaChanged = composerImpl.g(alphaState);
            Object alphaBlock = composerImpl.T();
            // The lambda is rebuilt only when alphaState differs or the slot still holds
            // ComposerSentinels.a, so an unchanged state reuses the stored block.
            if (alphaChanged || alphaBlock == ComposerSentinels.a) {
                alphaBlock = new DispatchLambda(alphaState, 5);
                composerImpl.r0(alphaBlock);
            }
            ChainableElement alphaModifier = CoroutineUtils2.G(modifier, (Function1) alphaBlock);
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.d(Alignment.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositeSource compositeSourceM = composerImpl.m();
            ChainableElement elementH = CameraState2.H(composerImpl, alphaModifier);
            ConstantsHolder3.T.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNodeFields.b;
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.u0();
            }
            // The box node's measure policy, composition source, key hash and modifier are set in
            // this order, after the l or u0 call chosen by composerImpl.S.
            FlowBuilder.k0(composerImpl, measurePolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, compositeSourceM, ComposeUiNodeFields.f);
            FlowBuilder.k0(composerImpl, compositeKeyHash, ComposeUiNodeFields.j);
            FlowBuilder.d0(composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, elementH, ComposeUiNodeFields.d);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Only an item that opens the full timeline gets the two SectionDivider boxes, one
            // built with SpacingHuge and the other with SpacingLarge and SpacingTiny; each branch
            // opens a group with its own key and pairs it with q(false).
            if (opensFullTimeline) {
                composerImpl.g0(1495199715);
                ColorRole colorRole = Alignment.j;
                ModifierFactory2 modifierFactory = ModifierFactory2.instance;
                SectionDivider(ImageLoadingRunner.J(PanelKt.SpacingHuge, 0.0f, 2, modifierFactory.a(emptyModifier, colorRole)), composerImpl, 0);
                SectionDivider(ImageLoadingRunner.L(0.0f, 0.0f, 0.0f, spacingTiny, 7, ImageLoadingRunner.J(PanelKt.SpacingLarge, 0.0f, 2, modifierFactory.a(emptyModifier, colorRole))), composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.g0(1495626399);
                composerImpl.q(false);
            }
            ChainableElement padding = ImageLoadingRunner.L(0.0f, 0.0f, 0.0f, paddingBottom, 7, emptyModifier);
            long surfaceColor = ScopeKt.c(composerImpl).f().u();
            float spacingMedium = PanelKt.SpacingMedium;
            float borderWidth = PanelKt.BorderWidth;

            // Same border arguments as SectionDivider, so the item frame matches the divider
            // boxes.
            ChainableElement borderedModifier = KeyBase.o(
            padding,
            surfaceColor,
            PanelKt.ContentPadding, spacingMedium,
            borderWidth
            );

            ((SizeConstants) ColorScheme.r(composerImpl)).getClass();
            CornerShape spacing16 = SizeConstants.g;
            // Clipped with SizeConstants.g, the same corner shape later passed to
            // AnimationUtils2.x for the placeholder shape.
            ChainableElement clipped = BaseHandle.j(borderedModifier, spacing16);

            ChainableElement modifierA = ComposableUtils.y(clipped, ComposerGroups.z(composerImpl), CoroutineUtils2.e);
            // The placeholder element gets this flag, a base color, a HighlightBrush built from a
            // second color and HighlightDefaults, the transitions l and m, and the derived corner
            // shape.
            boolean isPlaceholder = item.isPlaceholder;
            ((SizeConstants) ColorScheme.r(composerImpl)).getClass();
            ComponentShapeParams shape = AnimationUtils2.x(spacing16, composerImpl, 0);
            long placeholderColor = ScopeKt.c(composerImpl).h().d();
            long highlightColor = ScopeKt.c(composerImpl).h().g();
            CornerShape placeholderShape = shape.a;
            HighlightSpec highlightSpec = (HighlightSpec) HighlightDefaults.a.getValue();
            HighlightBrush highlight = new HighlightBrush(highlightColor, highlightSpec);
            PlaceholderTransition showTransition = PlaceholderTransition.l;
            PlaceholderTransition hideTransition = PlaceholderTransition.m;

            ChainableElement modifierV = CameraState2.s(
            modifierA,
            InspectorDefaults.E,
            new PlaceholderElement(showTransition, hideTransition, highlight, isPlaceholder, placeholderColor, placeholderShape)
            );

            // The boolean given to KeyBase.n is true only when the item opens the full timeline
            // and is enabled. (changed << 12) & 3670016 moves onSecondary's slot (bits 128 to 512)
            // up to bits 19 to 21. (changed >> 3) & 896 moves onAction's slot down beside the item
            // and onClick bits kept by changed & 126.
            FlightStatusViews.k(item, onClick, onAction, KeyBase.n(modifierV, opensFullTimeline && isEnabled, null, null, onSecondary, composerImpl, (changed << 12) & 3670016, 27), composerImpl, (changed >> 3) & 896 | (changed & 126));
            // A disabled item gets FlightUiHelper.ClickableBox added inside the box; an enabled
            // item adds nothing but still opens and closes an empty group with its own key.
            if (isEnabled) {
                composerImpl.g0(1496740415);
                composerImpl.q(false);
            } else {
                composerImpl.g0(1496698131);
                FlightUiHelper.ClickableBox(null, composerImpl, 6);
                composerImpl.q(false);
            }
            // q(true) is paired with the box node opened above.
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        // The lambda keeps all five arguments and the incoming flags i; nothing is registered when
        // u returns null.
        RecomposeScope scopeU = composerImpl.u();
        if (scopeU != null) {
            scopeU.d = new ComposableRestartLambda(item, onClick, onSecondary, onAction, modifier, i, 6);
        }
    }

    /**
     * Builds a box from modifier, sized with 1.0 and SpacingXLarge through the layout helpers,
     * then bordered and clipped with the same values as SwitchItem's frame.
     */
    public static final void SectionDivider(final ChainableElement modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.i0(-1832369583);
        int changed = (composerImpl.g(modifier) ? 4 : 2) | i;
        // Only modifier has a slot: changed & 3 equals 2 only when it is unchanged and bit 0 is
        // clear; a changed modifier gives 4, which masks to 0, so the body runs.
        if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
            ChainableElement sized = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F), PanelKt.SpacingXLarge);
            long surfaceColor = ScopeKt.c(composerImpl).f().u();
            ChainableElement bordered = KeyBase.o(sized, surfaceColor, PanelKt.ContentPadding, PanelKt.SpacingMedium, PanelKt.BorderWidth);
            ((SizeConstants) ColorScheme.r(composerImpl)).getClass();
            BoxMeasurePolicy2.a(ComposableUtils.y(BaseHandle.j(bordered, SizeConstants.g), ComposerGroups.z(composerImpl), CoroutineUtils2.e), composerImpl, 0);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scopeU = composerImpl.u();
        if (scopeU != null) {
            // Keeps modifier and the incoming flags for a repeated call.
            scopeU.d = new ModifierRestartLambda(modifier, i, 12);
        }
    }
}
