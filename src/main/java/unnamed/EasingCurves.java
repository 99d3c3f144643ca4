/*
 * Holds a shared cubic Bezier easing curve, EASE_IN_OUT, built once in the static initializer when
 * the class first loads.
 */
package unnamed;

public abstract class EasingCurves {
    /**
     * Final and assigned exactly once in the static block, so every user reads the same
     * BezierCurve instance and none can replace it.
     */
    public static final BezierCurve EASE_IN_OUT;

    static {
        new BezierCurve(0.25f, 0.1f, 0.25f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.58f, 1.0f);
        new BezierCurve(0.42f, 0.0f, 1.0f, 1.0f);
        new BezierCurve(0.42f, 0.0f, 0.58f, 1.0f);
        new BezierCurve(0.12f, 0.0f, 0.39f, 0.0f);
        new BezierCurve(0.61f, 1.0f, 0.88f, 1.0f);
        new BezierCurve(0.37f, 0.0f, 0.63f, 1.0f);
        new BezierCurve(0.32f, 0.0f, 0.67f, 0.0f);
        new BezierCurve(0.33f, 1.0f, 0.68f, 1.0f);
        EASE_IN_OUT = new BezierCurve(0.65f, 0.0f, 0.35f, 1.0f);
        new BezierCurve(0.64f, 0.0f, 0.78f, 0.0f);
        new BezierCurve(0.22f, 1.0f, 0.36f, 1.0f);
        new BezierCurve(0.83f, 0.0f, 0.17f, 1.0f);
        new BezierCurve(0.55f, 0.0f, 1.0f, 0.45f);
        new BezierCurve(0.0f, 0.55f, 0.45f, 1.0f);
        new BezierCurve(0.85f, 0.0f, 0.15f, 1.0f);
        new BezierCurve(0.11f, 0.0f, 0.5f, 0.0f);
        new BezierCurve(0.5f, 1.0f, 0.89f, 1.0f);
        new BezierCurve(0.45f, 0.0f, 0.55f, 1.0f);
        new BezierCurve(0.5f, 0.0f, 0.75f, 0.0f);
        new BezierCurve(0.25f, 1.0f, 0.5f, 1.0f);
        new BezierCurve(0.76f, 0.0f, 0.24f, 1.0f);
        new BezierCurve(0.7f, 0.0f, 0.84f, 0.0f);
        new BezierCurve(0.16f, 1.0f, 0.3f, 1.0f);
        new BezierCurve(0.87f, 0.0f, 0.13f, 1.0f);
        new BezierCurve(0.36f, 0.0f, 0.66f, -0.56f);
        new BezierCurve(0.34f, 1.56f, 0.64f, 1.0f);
        new BezierCurve(0.68f, -0.6f, 0.32f, 1.6f);
    }
}
