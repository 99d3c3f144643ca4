/*
 * Reads a single animation keyframe from a JSON stream and builds its easing interpolator.
 * parseKeyframe has three modes: a static value, an animated keyframe with one pair of control
 * points, and an animated keyframe whose x and y axes may carry separate control points. Each
 * animated path hands its control points to createInterpolator. That method clamps the points,
 * derives an int key from them and looks in a shared cache of weak references, guarded by a lock
 * on the class, before creating a new interpolator.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser3 {
    /**
     * Shared default easing, used when a keyframe holds its value or lacks a complete
     * control-point pair.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * The case numbers in parseKeyframe follow this order: start frame, start value, end value,
     * out control, in control, hold flag and the two path control points.
     */
    public static final NameList keyframeNames = NameList.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Component names read inside a split control-point object: case 0 handles x and case 1
     * handles y.
     */
    public static final NameList vectorNames = NameList.of("x", "y");
    /**
     * Created lazily on first use under the class lock. Entries hold weak references, so an
     * interpolator no longer used elsewhere can be collected and is rebuilt on the next request.
     */
    public static SparseRefArray interpolatorCache;

    public static Interpolator createInterpolator(PointF pointF, PointF pointF2) {
        // Clamping writes back into the caller's PointF objects, so the points passed in are
        // changed. x is limited to -1..1 and y to -100..100.
        pointF.x = MathUtils.clamp(pointF.x, -1.0f, 1.0f);
        float clampedY1 = MathUtils.clamp(pointF.y, -100.0f, 100.0f);
        pointF.y = clampedY1;
        float clampedX2 = MathUtils.clamp(pointF2.x, -1.0f, 1.0f);
        pointF2.x = clampedX2;
        float clampedY2 = MathUtils.clamp(pointF2.y, -100.0f, 100.0f);
        pointF2.y = clampedY2;
        Matrix matrix = TransformUtils.matrix;
        // cache key built from the clamped control points
        int hash;
        // Worked example: control points (0.5, 0) and (0.25, 1) start at 263 from 527 * 0.5 and
        // skip the zero y. Then 263 * 31 * 0.25 truncates to 2038, and 2038 * 31 * 1 gives 63178.
        // A zero coordinate leaves the key unchanged, and each product is truncated to int.
        if (pointF.x != 0.0f) {
            hash = (int) (527 * pointF.x);
        } else {
            hash = 17;
        }
        if (clampedY1 != 0.0f) {
            hash = (int) (hash * 31 * clampedY1);
        }
        if (clampedX2 != 0.0f) {
            hash = (int) (hash * 31 * clampedX2);
        }
        if (clampedY2 != 0.0f) {
            hash = (int) (hash * 31 * clampedY2);
        }
        Reference reference;
        // The lock covers only lazy creation and lookup; the interpolator is built outside it, so
        // two threads may each build one for the same key.
        synchronized (KeyframeParser3.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new SparseRefArray(0);
            }
            SparseRefArray cache = interpolatorCache;
            reference = (WeakReference) SparseArrayHelper.get(cache, hash);
        }
        Interpolator interpolator = reference != null ? (Interpolator) reference.get() : null;
        // A cleared weak reference counts as a miss, and a new interpolator is built.
        if (reference != null && interpolator != null) {
            return interpolator;
        }
        BaseInterpolator created;
        try {
            created = new PathInterpolator(pointF.x, pointF.y, pointF2.x, pointF2.y);
        } catch (IllegalArgumentException e) {
            // On the loop-back error the curve is retried with the first x capped at 1 and the
            // second x floored at 0. Any other argument error falls back to a linear interpolator.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                created = new PathInterpolator(Math.min(pointF.x, 1.0f), pointF.y, Math.max(pointF2.x, 0.0f), pointF2.y);
            } else {
                created = new LinearInterpolator();
            }
        }
        // An ArrayIndexOutOfBoundsException from put only skips caching; the new interpolator is
        // still returned.
        try {
            WeakReference cachedReference = new WeakReference<>(created);
            synchronized (KeyframeParser3.class) {
                interpolatorCache.put(hash, cachedReference);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        return created;
    }

    /**
     * When animated is false, the JSON holds the value itself, read with valueParser into a
     * keyframe without timing. splitDimensions only matters when animated is true.
     */
    public static Keyframe2 parseKeyframe(JsonReader jsonReader, LottieComposition lottieComposition, float scale, KeyframeValueParser valueParser, boolean animated, boolean splitDimensions) {
        NameList names = keyframeNames;
        LinearInterpolator linear = linearInterpolator;
        // Here a control point may be a plain point scaled by scale, or an object with separate x
        // and y entries. Those entries give a first and second component for two interpolators.
        if (animated && splitDimensions) {
            jsonReader.beginObject();
            PointF inSecond = null;
            PointF pathControl1 = null;
            PointF pathControl2 = null;
            int hold = 0;
            PointF controlOut = null;
            PointF controlIn = null;
            PointF outFirst = null;
            Object startValue = null;
            PointF outSecond = null;
            PointF inFirst = null;
            float startFrame = 0.0f;
            Object endValue = null;
            while (jsonReader.hasNext()) {
                int nameIndex = jsonReader.h(names);
                NameList components = vectorNames;
                switch (nameIndex) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parseValue(jsonReader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parseValue(jsonReader, scale);
                        break;
                    case 3:
                        // When peek returns 3 the value is read as an object of x and y entries;
                        // otherwise it is read as a single point.
                        if (jsonReader.peek() == 3) {
                            jsonReader.beginObject();
                            float xFirst = 0.0f;
                            float yFirst = 0.0f;
                            float xSecond = 0.0f;
                            float ySecond = 0.0f;
                            // Each of x and y may be one number, used for both components, or an
                            // array that takes its second number when present and otherwise
                            // repeats the first. For example "x":[0.2,0.6] with "y":0.1 gives
                            // outFirst (0.2, 0.1) and outSecond (0.6, 0.1).
                            while (jsonReader.hasNext()) {
                                int componentIndex = jsonReader.h(components);
                                if (componentIndex != 0) {
                                    if (componentIndex != 1) {
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                    if (jsonReader.peek() == 7) {
                                        ySecond = (float) jsonReader.nextDouble();
                                        yFirst = ySecond;
                                        continue;
                                    }
                                    jsonReader.beginArray();
                                    yFirst = (float) jsonReader.nextDouble();
                                    if (jsonReader.peek() == 7) {
                                        ySecond = (float) jsonReader.nextDouble();
                                    } else {
                                        ySecond = yFirst;
                                    }
                                    jsonReader.endArray();
                                    continue;
                                }
                                if (jsonReader.peek() == 7) {
                                    xSecond = (float) jsonReader.nextDouble();
                                    xFirst = xSecond;
                                    continue;
                                }
                                jsonReader.beginArray();
                                xFirst = (float) jsonReader.nextDouble();
                                if (jsonReader.peek() == 7) {
                                    xSecond = (float) jsonReader.nextDouble();
                                } else {
                                    xSecond = xFirst;
                                }
                                jsonReader.endArray();
                            }
                            outFirst = new PointF(xFirst, yFirst);
                            outSecond = new PointF(xSecond, ySecond);
                            jsonReader.endObject();
                        } else {
                            controlOut = JsonParserUtils.parsePoint(jsonReader, scale);
                        }
                        break;
                    case 4:
                        // Read the same way as the out control point, filling the in points
                        // instead.
                        if (jsonReader.peek() == 3) {
                            jsonReader.beginObject();
                            float xFirst = 0.0f;
                            float yFirst = 0.0f;
                            float xSecond = 0.0f;
                            float ySecond = 0.0f;
                            while (jsonReader.hasNext()) {
                                int componentIndex = jsonReader.h(components);
                                if (componentIndex != 0) {
                                    if (componentIndex != 1) {
                                        jsonReader.skipValue();
                                    } else if (jsonReader.peek() == 7) {
                                        ySecond = (float) jsonReader.nextDouble();
                                        yFirst = ySecond;
                                    } else {
                                        jsonReader.beginArray();
                                        yFirst = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == 7) {
                                            ySecond = (float) jsonReader.nextDouble();
                                        } else {
                                            ySecond = yFirst;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else if (jsonReader.peek() == 7) {
                                    xSecond = (float) jsonReader.nextDouble();
                                    xFirst = xSecond;
                                } else {
                                    jsonReader.beginArray();
                                    xFirst = (float) jsonReader.nextDouble();
                                    if (jsonReader.peek() == 7) {
                                        xSecond = (float) jsonReader.nextDouble();
                                    } else {
                                        xSecond = xFirst;
                                    }
                                    jsonReader.endArray();
                                }
                            }
                            inFirst = new PointF(xFirst, yFirst);
                            inSecond = new PointF(xSecond, ySecond);
                            jsonReader.endObject();
                        } else {
                            controlIn = JsonParserUtils.parsePoint(jsonReader, scale);
                        }
                        break;
                    case 5:
                        // Only the value 1 turns hold on; any other number leaves it off.
                        if (jsonReader.nextInt() == 1) {
                            hold = 1;
                            break;
                        }
                        hold = 0;
                        break;
                    case 6:
                        pathControl1 = JsonParserUtils.parsePoint(jsonReader, scale);
                        break;
                    case 7:
                        pathControl2 = JsonParserUtils.parsePoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            Interpolator interpolator = linear;
            jsonReader.endObject();
            Interpolator firstInterpolator;
            Interpolator secondInterpolator;
            // A held keyframe keeps its start value to the end and keeps the linear default. A
            // single control pair takes precedence over split pairs. Split interpolators are made
            // only when all four split points were read, and then the shared interpolator is null.
            if (hold != 0) {
                endValue = startValue;
                firstInterpolator = null;
                secondInterpolator = null;
            } else if (controlOut != null && controlIn != null) {
                interpolator = createInterpolator(controlOut, controlIn);
                firstInterpolator = null;
                secondInterpolator = null;
            } else if (outFirst != null && outSecond != null && inFirst != null && inSecond != null) {
                firstInterpolator = createInterpolator(outFirst, inFirst);
                secondInterpolator = createInterpolator(outSecond, inSecond);
                interpolator = null;
            } else {
                firstInterpolator = null;
                secondInterpolator = null;
            }
            Keyframe2 keyframe2;
            // Uses the two-interpolator Keyframe2 constructor only when both axis interpolators
            // exist, otherwise the single-interpolator one.
            if (firstInterpolator != null && secondInterpolator != null) {
                keyframe2 = new Keyframe2(lottieComposition, startValue, endValue, firstInterpolator, secondInterpolator, startFrame);
            } else {
                keyframe2 = new Keyframe2(lottieComposition, startValue, endValue, interpolator, startFrame, null);
            }
            // Path control points are set after construction whichever constructor ran, and stay
            // null when absent from the JSON.
            keyframe2.pathControl1 = pathControl1;
            keyframe2.pathControl2 = pathControl2;
            return keyframe2;
        }
        if (animated) {
            jsonReader.beginObject();
            PointF controlIn = null;
            PointF pathControl1 = null;
            PointF pathControl2 = null;
            PointF controlOut = null;
            int hold = 0;
            Object startValue = null;
            float startFrame = 0.0f;
            Object endValue = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.h(names)) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        continue;
                    case 1:
                        startValue = valueParser.parseValue(jsonReader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parseValue(jsonReader, scale);
                        break;
                    case 3:
                        // In this mode control points are read with scale 1.0, while the start and
                        // end values and the path control points use scale.
                        controlOut = JsonParserUtils.parsePoint(jsonReader, 1.0f);
                        break;
                    case 4:
                        controlIn = JsonParserUtils.parsePoint(jsonReader, 1.0f);
                        break;
                    case 5:
                        hold = jsonReader.nextInt() == 1 ? 1 : 0;
                        break;
                    case 6:
                        pathControl1 = JsonParserUtils.parsePoint(jsonReader, scale);
                        break;
                    case 7:
                        pathControl2 = JsonParserUtils.parsePoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            Interpolator interpolator;
            // Hold copies the start value to the end; without both control points the keyframe
            // eases linearly.
            if (hold != 0) {
                endValue = startValue;
                interpolator = linear;
            } else if (controlOut != null && controlIn != null) {
                interpolator = createInterpolator(controlOut, controlIn);
            } else {
                interpolator = linear;
            }
            Keyframe2 keyframe2 = new Keyframe2(lottieComposition, startValue, endValue, interpolator, startFrame, null);
            keyframe2.pathControl1 = pathControl1;
            keyframe2.pathControl2 = pathControl2;
            return keyframe2;
        }
        // The scale still applies to a static value.
        Object value = valueParser.parseValue(jsonReader, scale);
        return new Keyframe2(value);
    }
}
