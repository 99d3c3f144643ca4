/*
 * A single Function2 class that stands for several small composable calls, chosen by the internal
 * field: 0 for MapLabel, 1 for HeaderText, 2 for BodyText, 3 for FooterText, and any other value
 * for ShareCardComposables.ImageBlock. Each branch passes the stored string and Modifier together
 * with the given Composer, and ignores the second argument after unboxing it. The three-argument
 * constructor fixes internal to 4, which selects ImageBlock. The four-argument constructor takes
 * the branch from its second int.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DelegatingLambda implements Function2
{
    public final int internal;
    public final String arsc;
    public final Modifier res;

    public DelegatingLambda(final String arsc, final Modifier res, final int internal) {
        // The internal parameter is not used here. The value 4 matches no case, so invoke falls
        // through to the default branch.
        this.internal = 4;
        final float iconSize = ShareCardComposables.iconSize;
        this.arsc = arsc;
        this.res = res;
    }

    /**
     * The first int is ignored, and n alone chooses the branch.
     */
    public DelegatingLambda(final int internal, final int n, final Modifier res, final String arsc) {
        this.internal = n;
        this.arsc = arsc;
        this.res = res;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Cases are matched by value, so the default listed first runs only for values other than
        // 0 to 3.
        switch (this.internal) {
            default: {
                final float iconSize = ShareCardComposables.iconSize;
                final String arsc = this.arsc;
                final Modifier res = this.res;
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // ImageBlock and BodyText receive updateChangedFlags(49), while the other three
                // receive updateChangedFlags(1). These flags are fixed per branch and do not
                // depend on the incoming int.
                ShareCardComposables.ImageBlock(arsc, res, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 3: {
                final String arsc2 = this.arsc;
                final Modifier res2 = this.res;
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                FooterTextKt.FooterText(arsc2, res2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final String arsc3 = this.arsc;
                final Modifier res3 = this.res;
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                BodyTextKt.BodyText(arsc3, res3, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1: {
                final String arsc4 = this.arsc;
                final Modifier res4 = this.res;
                final Composer composer4 = (Composer)o;
                ((Number)o2).intValue();
                HeaderTextKt.HeaderText(arsc4, res4, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final String s = (String)this.arsc;
                final Modifier chainableElement = this.res;
                final Composer composer5 = (Composer)o;
                ((Number)o2).intValue();
                MapOverlayComposablesKt.MapLabel(s, chainableElement, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
