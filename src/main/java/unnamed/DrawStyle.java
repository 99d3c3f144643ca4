/*
 * Eight draw modes: fill, stroke, both or neither, each also with clipping.
 */
package unnamed;

public enum DrawStyle {
    FILL,
    STROKE,
    FILL_STROKE,
    NEITHER,
    FILL_CLIP,
    STROKE_CLIP,
    FILL_STROKE_CLIP,
    NEITHER_CLIP;

    /**
     * Built once, because values() returns a new array on each call.
     */
    public static final DrawStyle[] ALL = values();
}
