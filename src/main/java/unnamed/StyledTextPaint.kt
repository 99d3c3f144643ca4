/*
 * Extends TextPaint with style setters that turn values into Paint calls and skip any value that
 * has not changed. Stroke settings and blend mode go through a PaintDelegate that is created
 * lazily. applyBrush and setColorValue share the brush, shader key and shader state: setting a
 * solid color clears the shader cache, and a shader brush clears the cached color.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import kotlin.NoWhenBranchMatchedException

internal class StyledTextPaint(flags: Int) : TextPaint(flags) {
    var blendMode: Int = 0
        get() = field
        set(value) {
            if (value != blendMode) {
                paintDelegate.setBlendMode(value)
                field = value
            }
        }

    var drawStyle: tl5? = null
        get() = field
        set(value) {
            // Null and repeated values are ignored. NoArgsSingleton means fill, and PathStyle
            // copies its stroke width, miter, join, cap and path effect.
            if (value != null && drawStyle != value) {
                field = value
                if (value == NoArgsSingleton) {
                    style = Paint.Style.FILL
                } else if (value is PathStyle) {
                    paintDelegate.setStyle(1)
                    paintDelegate.setStrokeWidth(value.width)
                    paintDelegate.paint.setStrokeMiter(value.miter)
                    paintDelegate.setStrokeJoin(value.join)
                    paintDelegate.setStrokeCap(value.cap)
                    paintDelegate.setPathEffect(value.pathEffect)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

    private var paintDelegateField: PaintDelegate? = null

    /**
     * Created on first access and then cached, so every later call uses the same delegate.
     */
    val paintDelegate: PaintDelegate
        get() = paintDelegateField ?: PaintDelegate(this).also { paintDelegateField = it }

    var shadowValue: ShadowHolder? = null
        set(value) {
            if (value != null && shadowValue != value) {
                field = value
                if (shadowValue == ShadowHolder.NONE) {
                    clearShadowLayer()
                } else {
                    shadowValue.let {
                        val blurRadius = it!!.blurRadius
                        // A blur radius of zero is replaced by Float.MIN_VALUE because
                        // Paint.setShadowLayer removes the shadow when the radius is 0. The offset
                        // holds x in its high 32 bits and y in its low 32 bits.
                        setShadowLayer(
                            if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius,
                            it.offset.let { Float.fromBits((it shr 32).toInt()) },
                            shadowValue!!.offset.let { Float.fromBits((it and 4294967295L).toInt()) },
                            d6f.m0(shadowValue!!.color)
                        )
                    }
                }
            }
        }

    var textDecoration: TextDecorationHolder? = null
        set(value) {
            if (value != null && textDecoration != value) {
                field = value
                // Bit 0 of the mask turns on underline and bit 1 turns on strike-through; mask 3
                // enables both, and mask 2 enables only strike-through.
                isUnderlineText = textDecoration.let { (it!!.mask or 1) == it.mask }
                isStrikeThruText = textDecoration.let { (it!!.mask or 2) == it.mask }
            }
        }

    private var brush: jg2? = null
    private var shaderState: ShaderState? = null
    private var shaderKey: PackedSize? = null

    /**
     * A null brush drops all cached shader state, k9h applies its color scaled by alpha,
     * ShaderPainter builds a shader, and any other brush type throws.
     */
    fun applyBrush(brush: jg2?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderKey = null
            setShader(null)
        } else if (brush is k9h) {
            setColorValue(AppTheme2.modulateAlpha(alpha, brush.a))
        } else if (brush is ShaderPainter) {
            // The cached shader is reused only when the same brush arrives with a size equal to
            // the stored key.
            val swrap = if (this.brush == brush) {
                val k = shaderKey
                k != null && PackedSize.rawEquals(k.packedValue, size)
            } else {
                false
            }
            if (!swrap) {
                if (size != 9205357640488583168L) {
                    this.brush = brush
                    shaderKey = PackedSize(size)
                    shaderState = ParcelReader.derivedState(BrushShaderFactory(brush, size, 0))
                }
            }
            val shader = shaderState?.value as Shader?
            paintDelegate.setShader(shader)

            // Clearing the cached color lets a later setColorValue call with the old color take
            // effect instead of being skipped.
            colorValue = null
            TextLayoutFunctions.applyAlpha(this, alpha)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private var colorValue: ColorValue? = null

    fun setColorValue(c: Long) {
        val swrap = colorValue?.let { ColorValue.rawEquals(it.value, c) } ?: false
        // Skips a color equal to the cached one and the constant 16. Otherwise it caches the
        // color, sets it on the paint and drops any shader so the solid color shows.
        if (!swrap && c != 16L) {
            colorValue = ColorValue(c)
            color = d6f.m0(c)
            shaderState = null
            brush = null
            shaderKey = null
            setShader(null)
        }
    }
}
