/*
 * Composable body with three variants chosen by variant, all drawing the take-off and landing
 * icons from iconSet. Variant 0 draws them in a layout scope with a large spacer between. Variant
 * 1 draws them through contentScaffold with a small spacer. Any other value places a variant 1
 * instance inside a button.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

public final class TakeOffLandingIcons implements SuspendFunction3 {
    // Selects which of the composable bodies below this instance runs.
    public final int variant;
    public final ThemeState2 iconSet;

    public TakeOffLandingIcons(ThemeState2 themeState2, int i) {
        this.variant = i;
        this.iconSet = themeState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ThemeState2 iconSet = this.iconSet;
                AirplaneIconRenderer.render(iconSet.takeOffIcon, R.drawable.ic_svg_airplane_take_off, layoutScope.content(), composer, 48);
                // getClass only forces a null check on the local config; the config value is not
                // used.
                AppTheme2.getLocalConfig(composer).getClass();
                SpacerHelper.draw(ComposeUtils3.clipWith(Modifiers.base, Dimens.spacingLarge), composer, 0);
                AirplaneIconRenderer.render(iconSet.landingIcon, R.drawable.ic_airplane_landing, layoutScope.content(), composer, 48);
                return Unit.INSTANCE;
            case 1:
                ScopeHolder rowScope = (ScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ThemeState2 iconSet2 = this.iconSet;
                ComposeHelpers3.contentScaffold(iconSet2.takeOffIcon, composer2, 0);
                AppTheme2.getLocalConfig(composer2).getClass();
                SpacerHelper.draw(ComposeUtils3.clipRounded(Modifiers.base, Dimens.spacingSmall), composer2, 0);
                ComposeHelpers3.contentScaffold(iconSet2.landingIcon, composer2, 0);
                return Unit.INSTANCE;
            default:
                LayoutScope content = (LayoutScope) obj;
                Composer contentStyle = (Composer) obj2;
                ((Integer) obj3).intValue();
                ThemeState2 iconSet3 = this.iconSet;
                // Button content is a new variant 1 instance over the same icon set, remembered
                // under a fixed key.
                ButtonDefaults2.Button(content.content(), ComposableLambdas.rememberLambda(-645203633, new TakeOffLandingIcons(iconSet3, 1), contentStyle), contentStyle, 3072, 6);
                return Unit.INSTANCE;
        }
    }
}
