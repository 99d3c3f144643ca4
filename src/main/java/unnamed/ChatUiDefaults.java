/*
 * Holds the size constants and two composables for a card that shows two provider logos, a title,
 * a subtitle, a close icon and an action button. ExpandableSection lays out an outer column
 * holding a row, a text column and the button, and the row embeds ProviderLogos, which hands its
 * second logo to qhLogoSecond. Both composables pack bits about their arguments into an int and
 * test them before emitting anything. They finish by attaching an object that captures their own
 * arguments to the scope returned by u().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;

public abstract class ChatUiDefaults {
    public static final float bodyFontSize;
    public static final float dividerThickness;
    public static final float headerHeight;
    public static final float iconPadding;
    public static final float innerPadding;
    public static final float lineSpacing;
    public static final float paddingMedium;
    public static final float rowSpacing;
    public static final float sectionSpacing;
    public static final float textSize;
    public static final float titleFontSize;

    static {
        // Each value is used by one or two calls below: rowSpacing by the row's modifier,
        // paddingMedium by the close icon, headerHeight and iconPadding by the logo box, and the
        // rest as arguments to the two ProviderLogo.a calls or the ColorScheme modifiers.
        rowSpacing = 24;
        paddingMedium = 20;
        headerHeight = 55;
        iconPadding = 28;
        titleFontSize = (float) 26.12;
        bodyFontSize = (float) 23.5;
        dividerThickness = 2;
        lineSpacing = (float) 0.94;
        // innerPadding copies iconPadding (28), so changing iconPadding changes both the logo box
        // modifier and the second logo's fourth argument.
        innerPadding = iconPadding;
        sectionSpacing = 25;
        textSize = (float) 24.85;
    }

    /**
     * Emits a box whose modifier comes from b.o with headerHeight and iconPadding, then places
     * both logos inside it. Its only caller here passes i = 6, for which i & 1 is 0 and (i & 3) !=
     * 2 is false.
     */
    public static final void ProviderLogos(Modifier chainableElement, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(1048152079);
        if (composerImpl.W(i & 1, (i & 3) != 2)) {
            Modifier chainableElementB1 = androidx.compose.foundation.layout.b.o(chainableElement, headerHeight, iconPadding);
            a2c measurePolicy = BoxMeasurePolicy2.d(bi2.c_3, false);
            int currentCompoundKeyHash = Long.hashCode(composerImpl.T);
            CompositeSource currentCompositeKeyHashCode = composerImpl.m();
            Modifier chainableElementComposeModifier = CameraState2.ComposeModifierUtil(composerImpl, chainableElementB1);
            ConstantsHolder3.T.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.b;
            // Each layout node in this file follows the same sequence: k0, then l with the factory
            // when S is set or u0 otherwise, then FlowBuilder writes the measure policy, composite
            // source, key hash and modifier into slots g, f, j and d, with d0 on slot k before the
            // modifier. ExpandableSection's two inner nodes do the j and k steps through
            // StringBuilderHelpers.applyUpdate instead.
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(composeNodeFactory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, measurePolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, currentCompositeKeyHashCode, ComposeUiNodeFields.f);
            FlowBuilder.k0(composerImpl, Integer.valueOf(currentCompoundKeyHash), ComposeUiNodeFields.j);
            FlowBuilder.d0(composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, chainableElementComposeModifier, ComposeUiNodeFields.d);
            // The logo modifiers start from tdc.a rather than the incoming modifier, so the
            // caller's modifier only reaches the outer box.
            Modifier chainableElementY = ColorScheme.y(tdc.a, dividerThickness, lineSpacing);
            long filterColor = ProviderLogo.e;
            long logoColor = ProviderLogo.d;
            ColorValue colorValue = new ColorValue(filterColor);
            ProviderLogo.a(R.drawable.ic_svg_claude, bodyFontSize, colorValue, titleFontSize, logoColor, -9.55f, chainableElementY, null, composerImpl, 1772592, 128);
            Modifier chainableElementZ = ColorScheme.z(textSize, 0.0f, 2, tdc.a);
            qhLogoSecond(chainableElementZ, composerImpl);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        // d is set only when u() returns a non-null scope; the stored zu keeps this call's
        // modifier and i together with the constant 22.
        a1f recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new zu(chainableElement, i, 22);
        }
    }

    private static void qhLogoSecond(Modifier chainableElementZ, Composer composerImpl) {
        ProviderLogo.a(R.drawable.ic_svg_chatgpt, sectionSpacing, null, innerPadding, ProviderLogo.f, 3.19f, chainableElementZ, null, composerImpl, 1772976, 128);
    }

    /**
     * The outer column's modifier receives onHeaderClick, and so does the action button, while
     * onDismiss reaches only the close icon's modifier. Layout order: a full-width row holding
     * ProviderLogos, a weight-1 spacer and the close icon; then a column with the title and
     * subtitle; then the full-width button.
     */
    public static final void ExpandableSection(SettingsTabConnectionsBannerState state, Function0 onHeaderClick, Function0 onDismiss, Modifier chainableElement, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(-2023921220);
        // Each argument gets a two-bit slot whose higher bit is used when its g or i check returns
        // true: state 4 or 2, onHeaderClick 32 or 16, onDismiss 256 or 128, modifier 2048 or 1024.
        // The caller's i is ORed in underneath.
        int flags = i | (composerImpl.g(state) ? 4 : 2) | (composerImpl.i(onHeaderClick) ? 32 : 16) | (composerImpl.i(onDismiss) ? 256 : 128) | (composerImpl.g(chainableElement) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lower bit of each slot. With i = 0 and every check false,
        // flags is 1170 and the test is false; if only the state check is true, the masked value
        // is 1168 and the test is true.
        if (composerImpl.W(flags & 1, (flags & 0x493) != 1170)) {
            ((SizeConstants) ColorScheme.r(composerImpl)).getClass();
            Modifier modifierJ = BaseHandle.j(chainableElement, SizeConstants.g);
            long backgroundColor = ScopeKt.c(composerImpl).f().d();
            OutlineShape outlineShape = CoroutineUtils2.e;
            // The calls nest with modifierJ innermost, then the backgroundColor layer, then the
            // f().j() colour layer using the same outlineShape, then KeyBase.n. (flags << 15) &
            // 0x380000 moves onHeaderClick's slot bits 16 and 32 to 0x80000 and 0x100000.
            Modifier modifierN = KeyBase.n(ComposableUtils.y(ComposableUtils.y(modifierJ, backgroundColor, outlineShape), ScopeKt.c(composerImpl).f().j(), outlineShape), false, null, null, onHeaderClick, composerImpl, (flags << 15) & 0x380000, 31);
            AppTheme2.l(composerImpl).getClass();
            // contentPadding pads three sides of the outer column and is later passed to the
            // button; smallPadding pads the fourth side and the text column.
            float contentPadding = Dimens.h;
            AppTheme2.l(composerImpl).getClass();
            AppTheme2.l(composerImpl).getClass();
            AppTheme2.l(composerImpl).getClass();
            float smallPadding = Dimens.g;
            Modifier modifierK = ImageLoadingRunner.K(modifierN, contentPadding, contentPadding, contentPadding, smallPadding);
            MultiPurposeHelper multiPurposeHelper = uf1.c;
            v82 horizontalAlignment = bi2.o;
            bf3 columnPolicy = StyleCache.rememberStyle(multiPurposeHelper, horizontalAlignment, composerImpl, 0);
            int currentCompoundKeyHash = Long.hashCode(composerImpl.T);
            CompositeSource currentCompositeKeyHashCode = composerImpl.m();
            Modifier chainableElementComposeModifier = CameraState2.ComposeModifierUtil(composerImpl, modifierK);
            ConstantsHolder3.T.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.b;
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(composeNodeFactory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, columnPolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, currentCompositeKeyHashCode, ComposeUiNodeFields.f);
            FlowBuilder.k0(composerImpl, Integer.valueOf(currentCompoundKeyHash), ComposeUiNodeFields.j);
            FlowBuilder.d0(composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, chainableElementComposeModifier, ComposeUiNodeFields.d);
            Modifier modifierG = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(tdc.a, 1.0f), rowSpacing);
            ProviderAdapter providerVariant = uf1.a;
            VerticalBias verticalAlignment = bi2.l;
            rkf rowPolicy = pkf.a(providerVariant, verticalAlignment, composerImpl, 0);
            int currentCompoundKeyHash2 = Long.hashCode(composerImpl.T);
            CompositeSource currentCompositeKeyHashCode2 = composerImpl.m();
            Modifier modifierComposeModifier = CameraState2.ComposeModifierUtil(composerImpl, modifierG);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(composeNodeFactory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, rowPolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, currentCompositeKeyHashCode2, ComposeUiNodeFields.f);
            StringBuilderHelpers.applyUpdate(currentCompoundKeyHash2, composerImpl, ComposeUiNodeFields.j, composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, modifierComposeModifier, ComposeUiNodeFields.d);
            ProviderLogos(androidx.compose.foundation.layout.b.t(tdc.a, verticalAlignment, true), composerImpl, 6);
            if (!(1.0f > 0.0d)) {
                taa.a("invalid weight; must be greater than zero");
            }
            ComposerGroups.i(1.0f, true, composerImpl);
            // (flags << 12) & 0x380000 moves onDismiss's slot bits 128 and 256 to 0x80000 and
            // 0x100000 for the close icon's KeyBase.n.
            Modifier modifierN2 = KeyBase.n(BaseHandle.j(androidx.compose.foundation.layout.b.n(tdc.a, paddingMedium), wjf.a), false, null, null, onDismiss, composerImpl, (flags << 12) & 0x380000, 31);
            yrd vector = yh4.L(R.drawable.ic_svg_close, 0, composerImpl);
            long closeTint = ScopeKt.c(composerImpl).i().d();
            AnimationUtils2.a(vector, null, modifierN2, null, null, 0.0f, new xa2(5, closeTint), composerImpl, 56, 56);
            composerImpl.q(true);
            AppTheme2.l(composerImpl).getClass();
            AppTheme2.l(composerImpl).getClass();
            Modifier modifierL = ImageLoadingRunner.L(0.0f, smallPadding, 0.0f, smallPadding, 5, tdc.a);
            bf3 columnPolicy2 = StyleCache.rememberStyle(multiPurposeHelper, horizontalAlignment, composerImpl, 0);
            int currentCompoundKeyHash3 = Long.hashCode(composerImpl.T);
            CompositeSource currentCompositeKeyHashCode3 = composerImpl.m();
            Modifier chainableElementComposeModifier2 = CameraState2.ComposeModifierUtil(composerImpl, modifierL);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(composeNodeFactory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, columnPolicy2, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, currentCompositeKeyHashCode3, ComposeUiNodeFields.f);
            StringBuilderHelpers.applyUpdate(currentCompoundKeyHash3, composerImpl, ComposeUiNodeFields.j, composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, chainableElementComposeModifier2, ComposeUiNodeFields.d);
            TextComposable.e(state.title.a(null, composerImpl, 1), null, ComposerGroups.w(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.y(composerImpl).m, composerImpl, 0, 0, 262138);
            TextComposable.e(state.subtitle.a(null, composerImpl, 1), null, ComposerGroups.x(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.y(composerImpl).w, composerImpl, 0, 0, 262138);
            composerImpl.q(true);
            Modifier modifierE = androidx.compose.foundation.layout.b.e(tdc.a, 1.0f);
            AppButtonState action = state.action;
            // The button gets state.action, a theme built from ScopeKt.c(...).e().t(), and
            // onHeaderClick. ((flags << 3) & 0x380) | 0xc00 moves onHeaderClick's bits 16 and 32
            // to 128 and 256 and also sets 0x400 and 0x800.
            ThemeHoc buttonTheme = ThemeSpecFactory.createDefaultTheme(ScopeKt.c(composerImpl).e().t(), composerImpl);
            AppTheme2.l(composerImpl).getClass();
            BaseHandle.a(action, buttonTheme, onHeaderClick, modifierE, contentPadding, composerImpl, ((flags << 3) & 0x380) | 0xc00);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        a1f recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ib(state, onHeaderClick, onDismiss, chainableElement, i, 23);
        }
    }
}
