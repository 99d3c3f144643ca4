/*
 * Implements Density by reading density and font scale from whatever densityProvider holds at the
 * time of the call. It starts as DefaultDensityScope.INSTANCE and can be reassigned.
 * createModifier wraps a function in a new DrawBlockHolder and keeps a reference only to the
 * latest one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class DensityHolder implements Density {

    public DensitySource densityProvider = DefaultDensityScope.INSTANCE;
    public DrawBlockHolder drawBlockHolder;

    @Override
    public final float getDensity() {
        return this.densityProvider.getDensity().getDensity();
    }

    @Override 
    public final float getFontScale() {
        return this.densityProvider.getDensity().getFontScale();
    }

    public final DrawBlockHolder createModifier(Function1 function1) {
        DrawBlockHolder holder = new DrawBlockHolder();
        holder.block = function1;
        this.drawBlockHolder = holder;
        return holder;
    }
}
