/*
 * Parses a Lottie transform from JSON into TransformValues, matching each property by its short
 * key and parsing it into an animatable value. The four rotations get a first keyframe of 0 when
 * they lack one. After reading, a value that is static and equal to its default is set to null: a
 * zero anchor or non-split position, a scale of exactly 1 on both axes, or a zero rotation or
 * skew.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.List;

public abstract class KeyframeParser {
    public static final JsonOptions KEYFRAME_NAMES;
    public static final JsonOptions PROPERTY_NAMES;

    static {
        // selectName returns the index in this array, so the switch cases follow its order: 0 "a",
        // 1 "p", 2 "s", 3 "rz", 4 "r", and so on. Inserting a name shifts every later case.
        PROPERTY_NAMES = JsonOptions.of(new String[]{"a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry"});
        // The anchor property is an object whose "k" member holds the value itself.
        KEYFRAME_NAMES = JsonOptions.of(new String[]{"k"});
    }

    /**
     * Ensures keyframe 0 has a start value. An empty list gets a keyframe from 0 to 0, and a first
     * keyframe with a null startValue is replaced by one.
     */
    public static void ensureInitialKeyframe(FloatValue value, LottieComposition composition) {
        Float zero = Float.valueOf(0f);
        List keyframes = (List)value.keyframes;
        if(keyframes.isEmpty()) {
            keyframes.add(new Keyframe2(composition, zero, zero, null, 0f, Float.valueOf(composition.m)));
        }
        else if(((Keyframe2)keyframes.get(0)).startValue == null) {
            keyframes.set(0, new Keyframe2(composition, zero, zero, null, 0f, Float.valueOf(composition.m)));
        }
    }

    public static boolean isEffectivelyZero(FloatValue value) {
        // Null counts as zero; otherwise only a static value whose first start value is exactly 0
        // counts, so a non-static value is never treated as zero.
        return value == null || value.isStatic() && ((Float)((Keyframe2)((List)value.keyframes).get(0)).startValue).floatValue() == 0f;
    }

    public static TransformValues parseProperties(JsonReader reader, LottieComposition composition) {
        // When peek returns 3, the object is opened here and closed after the loop; otherwise the
        // members are read without begin and end.
        int isObject = reader.peek() == 3 ? 1 : 0;
        if(isObject != 0) {
            reader.beginObject();
        }

        AnchorPathValue anchorPoint = null;
        PositionValue position = null;
        TaggedValue scale = null;
        FloatValue rotation = null;
        TaggedValue opacity = null;
        FloatValue startOpacity = null;
        FloatValue endOpacity = null;
        FloatValue skew = null;
        FloatValue skewAngle = null;
        FloatValue rotationX = null;
        FloatValue rotationY = null;
        FloatValue rotationZ = null;
        // A key that appears twice overwrites the value read earlier.
        while(reader.hasNext()) {
            switch(reader.selectName(KeyframeParser.PROPERTY_NAMES)) {
                case 0: {
                    reader.beginObject();
                    while(reader.hasNext()) {
                        // Inside the anchor object, every member other than "k" is skipped by name
                        // and value.
                        if(reader.selectName(KeyframeParser.KEYFRAME_NAMES) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        }
                        else {
                            anchorPoint = PathValueParser.parse(reader, composition);
                        }
                    }

                    reader.endObject();
                    break;
                }
                case 1: {
                    position = PathValueParser.parseSplit(reader, composition);
                    break;
                }
                case 2: {
                    scale = new TaggedValue(KeyframeParser2.parseKeyframes(reader, composition, 1f, ScaleParser.INSTANCE, false), 4);
                    break;
                }
                case 3: {
                    rotationZ = AnimatableParsers.parseFloat(reader, composition, false);
                    // Only the four rotations get a guaranteed first keyframe; opacity, skew and
                    // skew angle do not.
                    KeyframeParser.ensureInitialKeyframe(rotationZ, composition);
                    break;
                }
                case 4: {
                    rotation = AnimatableParsers.parseFloat(reader, composition, false);
                    KeyframeParser.ensureInitialKeyframe(rotation, composition);
                    break;
                }
                case 5: {
                    opacity = AnimatableParsers.parseInteger(reader, composition);
                    break;
                }
                case 6: {
                    startOpacity = AnimatableParsers.parseFloat(reader, composition, false);
                    break;
                }
                case 7: {
                    endOpacity = AnimatableParsers.parseFloat(reader, composition, false);
                    break;
                }
                case 8: {
                    skew = AnimatableParsers.parseFloat(reader, composition, false);
                    break;
                }
                case 9: {
                    skewAngle = AnimatableParsers.parseFloat(reader, composition, false);
                    break;
                }
                case 10: {
                    rotationX = AnimatableParsers.parseFloat(reader, composition, false);
                    KeyframeParser.ensureInitialKeyframe(rotationX, composition);
                    break;
                }
                case 11: {
                    rotationY = AnimatableParsers.parseFloat(reader, composition, false);
                    KeyframeParser.ensureInitialKeyframe(rotationY, composition);
                    break;
                }
                default: {
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        if(isObject != 0) {
            reader.endObject();
        }

        // A static anchor at (0, 0) is treated as no anchor.
        if(anchorPoint != null && anchorPoint.isStatic() && ((PointF)((Keyframe2)anchorPoint.keyframes.get(0)).startValue).equals(0f, 0f)) {
            anchorPoint = null;
        }

        // A split position is kept even when zero; only a non-split static position at (0, 0) is
        // cleared.
        if(position != null && !(position instanceof SplitPositionValue) && position.isStatic() && ((PointF)((Keyframe2)position.getKeyframes().get(0)).startValue).equals(0f, 0f)) {
            position = null;
        }

        if(KeyframeParser.isEffectivelyZero(rotation)) {
            rotation = null;
        }

        // Scale is kept unless it is static with both axes exactly 1; for example, (1, 0.5) is
        // kept.
        if(scale != null && scale.isStatic()) {
            ScaleValue firstScale = (ScaleValue)((Keyframe2)((List)scale.keyframes).get(0)).startValue;
            if(firstScale.scaleX == 1f && firstScale.scaleY == 1f) {
                scale = null;
            }
        }

        // Skew and skew angle are cleared when static at exactly 0. Opacity, start opacity and end
        // opacity are never cleared.
        if(skew != null && skew.isStatic() && ((Float)((Keyframe2)((List)skew.keyframes).get(0)).startValue).floatValue() == 0f) {
            skew = null;
        }

        if(skewAngle != null && skewAngle.isStatic() && ((Float)((Keyframe2)((List)skewAngle.keyframes).get(0)).startValue).floatValue() == 0f) {
            skewAngle = null;
        }

        if(KeyframeParser.isEffectivelyZero(rotationX)) {
            rotationX = null;
        }

        if(KeyframeParser.isEffectivelyZero(rotationY)) {
            rotationY = null;
        }

        if(KeyframeParser.isEffectivelyZero(rotationZ)) {
            rotationZ = null;
        }

        return new TransformValues(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle, rotationX, rotationY, rotationZ);
    }
}
