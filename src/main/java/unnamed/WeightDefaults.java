/*
 * Passes nine key–weight pairs to LoadState.of once at class load and keeps the result as
 * DEFAULT_WEIGHTS. KEY_D, KEY_J, KEY_I, KEY_K, KEY_G and KEY_H get 1.0, KEY_C gets 0.01, and KEY_E
 * and KEY_F get 0.4.
 */
package unnamed;

import kotlin.Pair;

public abstract class WeightDefaults {
    public static final Object DEFAULT_WEIGHTS;

    static {
        DEFAULT_WEIGHTS = LoadState.of(new Pair[]{
                new Pair(FlowUtils.KEY_D, Float.valueOf(1.0F)),
                new Pair(FlowUtils.KEY_J, Float.valueOf(1.0F)),
                new Pair(FlowUtils.KEY_I, Float.valueOf(1.0F)),
                new Pair(FlowUtils.KEY_C, Float.valueOf(0.01F)),
                new Pair(FlowUtils.KEY_K, Float.valueOf(1.0F)),
                new Pair(FlowUtils.KEY_G, Float.valueOf(1.0F)),
                new Pair(FlowUtils.KEY_H, Float.valueOf(1.0F)),
                new Pair(FlowUtils.KEY_E, Float.valueOf(0.4F)),
                new Pair(FlowUtils.KEY_F, Float.valueOf(0.4F))
        });
    }
}
