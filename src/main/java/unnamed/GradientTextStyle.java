/*
 * Character span that paints text with a shader at a fixed alpha. The shader comes from a derived
 * value set up through DelayedInit when the span is constructed, next to a state holding a packed
 * size.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final BundleState colorState = FlowBuilder.createState(new PackedSize(9205357640488583168L));
    public final DerivedValue shader;

    public GradientTextStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.shader = FlowBuilder.createDerived(new DelayedInit(this, 15));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        TextLayoutFunctions.applyAlpha(tp, alpha);
        // The shader is read from the derived value on each draw rather than cached in this span.
        tp.setShader((Shader) shader.getValue());
    }
}
