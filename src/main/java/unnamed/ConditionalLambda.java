/*
 * A single Function1 whose caseIndex selects one of six actions, each driven by the same enabled
 * flag. The actions update a store, scale an integer count to a Long, build an elevation modifier,
 * transform a drawing layer, or draw content under a gradient shadow. caseIndex is fixed at
 * construction, and the argument type invoke expects depends on it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalLambda implements Function1 {
    public final int caseIndex;
    public final boolean enabled;

    public ConditionalLambda(boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                boolean b = this.enabled;
                StoreActions.setEnabled((ScreenStore) value, b);
                return Unit.INSTANCE;
            case 1: {
                int count = (Integer) value;
                // The product is computed as a long, so a count of 3 yields 150 when enabled and 0
                // otherwise. Case 2 uses 500 per unit instead, giving 1500.
                return Long.valueOf(this.enabled ? count * 50L : 0L);
            }
            case 2: {
                int count = (Integer) value;
                return Long.valueOf(this.enabled ? count * 500L : 0L);
            }
            case 3:
                DensityHolder dpToPx = (DensityHolder) value;
                return dpToPx.createModifier(new StyleEntry(ElevationStyles.forState(dpToPx.densityProvider.get(), this.enabled), 4));
            case 4:
                MarkerListener drawBehind = (MarkerListener) value;
                boolean b2 = this.enabled;
                // The offset is 1.5 times the density, positive when enabled and negative
                // otherwise. At density 2 that is 3 or -3.
                float spToPx = b2 ? ((LayerTransformScope) drawBehind).getDensity() * 1.5f : -(((LayerTransformScope) drawBehind).getDensity() * 1.5f);
                LayerTransformScope newMap = (LayerTransformScope) drawBehind;
                newMap.setOffset(spToPx);
                newMap.setRotation(-90.0f);
                // After the fixed -90 degree rotation, enabled also mirrors the layer with a scale
                // of -1.
                newMap.setScale(b2 ? -1.0f : 1.0f);
                return Unit.INSTANCE;
            default:
                ContentDrawer addTopLevelShadow = (ContentDrawer) ((DrawingScope) value);
                // The content is drawn before the gradient, so the shadow sits on top of it.
                addTopLevelShadow.drawContent();
                boolean b3 = this.enabled;
                // The first stop's alpha is 0.12 when enabled and 0.04 otherwise, and the third
                // stop's position shifts slightly with the flag.
                float f2 = b3 ? 0.12f : 0.04f;
                float f3 = b3 ? 0.617249f : 0.619081f;
                ChartFactory topLevelShadow = ShadowPaint.Companion;
                Pair[] pairArr = new Pair[4];
                Float valueOf = Float.valueOf(0.0f);
                long f = Colors.shadowColor;
                long color = ColorValue.withAlpha(f2, f);
                ColorValue colorValue = new ColorValue(color);
                pairArr[0] = new Pair(valueOf, colorValue);
                ColorValue colorValue2 = new ColorValue(ColorValue.withAlpha(0.0f, f));
                pairArr[1] = new Pair(Float.valueOf(0.54626f), colorValue2);
                ColorValue colorValue3 = new ColorValue(ColorValue.withAlpha(0.01f, f));
                pairArr[2] = new Pair(Float.valueOf(f3), colorValue3);
                ColorValue colorValue4 = new ColorValue(ColorValue.withAlpha(0.02f, f));
                pairArr[3] = new Pair(Float.valueOf(1.0f), colorValue4);
                DrawScopes.fillWithBrush(addTopLevelShadow, ChartFactory.fromPairsWithMax(topLevelShadow, pairArr, 0.0f, 14), 0L, 0L, 0.0f, null, null, 6, 62);
                return Unit.INSTANCE;
        }
    }
}
