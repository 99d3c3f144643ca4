/*
 * Holds per-id float maps for a layout helper and reads each with 0 as the default for an absent
 * id. Spread reads _preTranslation, base reads _postTranslation, weight reads weights, and offset
 * reads _translationX. The pre and post maps may be null and are guarded, while the other three
 * are created in the constructor. Bias starts at 0.5 and spreadMode starts as SPREAD.
 */
package unnamed;

import java.util.HashMap;

public abstract class ScalableMapTicker extends BaseAction {
    public float bias = 0.5f;
    public HashMap _postTranslation;
    public HashMap _preTranslation;
    public final HashMap _translationX;
    public final HashMap weights;
    public final HashMap extras;
    public SpreadMode spreadMode;

    public ScalableMapTicker(ConstraintLayoutScope helper, int num) {
        super(helper, num);
        this.weights = new HashMap();
        this.extras = new HashMap();
        this._translationX = new HashMap();
        this.spreadMode = SpreadMode.SPREAD;
    }

    public final float getSpreadValue(String id) {
        HashMap hashMap = this._preTranslation;
        // _preTranslation stays null until assigned, so it is checked before lookup, giving 0 when
        // unset.
        if (hashMap != null && hashMap.containsKey(id)) {
            return ((Float) this._preTranslation.get(id)).floatValue();
        }
        return 0.0f;
    }

    public final float getWeightValue(String id) {
        if (this.weights.containsKey(id)) {
            // Stored values must be non-null Floats, since containsKey only guards ids that are
            // absent.
            return ((Float) this.weights.get(id)).floatValue();
        }
        return 0.0f;
    }

    public final float getBaseValue(String id) {
        HashMap hashMap = this._postTranslation;
        if (hashMap != null && hashMap.containsKey(id)) {
            return ((Float) this._postTranslation.get(id)).floatValue();
        }
        return 0.0f;
    }

    public final float getOffsetValue(String id) {
        if (this._translationX.containsKey(id)) {
            return ((Float) this._translationX.get(id)).floatValue();
        }
        return 0.0f;
    }
}
