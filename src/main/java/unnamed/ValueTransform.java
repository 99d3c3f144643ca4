/*
 * Single-method contract mapping a PathClipHolder, a float weight and options to PathShapes.
 */
package unnamed;

public interface ValueTransform {
    PathShapes transform(PathClipHolder input, float blurWeight, TransformOptions transformOptions);
}
