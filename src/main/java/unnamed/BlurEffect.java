/*
 * Value object for blur radii and an edge-treatment code, which lazily builds the matching
 * platform RenderEffect through RenderEffectFactory. Equality and hashing use only the three
 * parameters, so whether the effect has been built never changes comparisons.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect {
    /**
     * Null until obtainRenderEffect first runs, and left out of equals and hashCode. toString
     * prints it as the fixed text null.
     */
    public RenderEffect renderEffect;
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    // Builds the platform effect on first use and caches it.
    public final RenderEffect obtainRenderEffect() {
        RenderEffect renderEffect = this.renderEffect;
        if (renderEffect == null) {
            float radiusY = this.radiusY;
            int edgeTreatment = this.edgeTreatment;
            renderEffect = RenderEffectFactory.createBlur(this.radiusX, radiusY, edgeTreatment);
            this.renderEffect = renderEffect;
        }
        return renderEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurEffect)) {
            return false;
        }
        BlurEffect blurEffect = (BlurEffect) obj;
        // Radii are compared with float ==, so two effects match only when both radii and the edge
        // code are identical.
        return this.radiusX == blurEffect.radiusX && this.radiusY == blurEffect.radiusY && this.edgeTreatment == blurEffect.edgeTreatment;
    }

    @Override
    public final int hashCode() {
        // Folds radiusX, then radiusY, with the usual 31 multiplier through FloatHasher.combine,
        // then adds the edge-treatment hash.
        return Integer.hashCode(this.edgeTreatment) + FloatHasher.combine(Float.hashCode(this.radiusX) * 31, this.radiusY, 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=" + ComposableLambdas.describeEdgeTreatment(this.edgeTreatment) + ")";
    }
}
