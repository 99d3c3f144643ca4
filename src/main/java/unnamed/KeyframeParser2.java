/*
 * Reads the keyframe list of one animated Lottie property from JSON, then links neighbouring
 * keyframes. parseKeyframes walks an object and reads only the value under "k", either as an array
 * or as a single value, passing each piece to KeyframeReader.parse. linkKeyframes then fills each
 * keyframe's end frame, and any missing end value, from the keyframe that follows it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public abstract class KeyframeParser2 {
    public static final JsonOptions NAME_KEY = JsonOptions.of("k");

    public static ArrayList parseKeyframes(JsonReader reader, LottieComposition lottieComposition, float scale, ValueParser valueParser, boolean multiDimensional) {
        ArrayList keyframes = new ArrayList();
        // When the next token peeks as 6, the method records an unsupported-expression warning and
        // returns an empty list without reading the value.
        if (reader.peek() == 6) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Fields other than "k" are skipped, so extra keys and their order do not affect the
            // result.
            if (reader.selectName(NAME_KEY) != 0) {
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                // If the array's first element peeks as 7, the whole array goes to one
                // KeyframeReader.parse call with the flag false; otherwise each element gets its
                // own call with the flag true.
                if (reader.peek() == 7) {
                    keyframes.add(KeyframeReader.parse(reader, lottieComposition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeReader.parse(reader, lottieComposition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                // A value under "k" that is not an array also yields exactly one keyframe, parsed
                // with the flag false.
                keyframes.add(KeyframeReader.parse(reader, lottieComposition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        // Linking runs only after every keyframe exists, because each keyframe reads from its
        // successor.
        linkKeyframes(keyframes);
        return keyframes;
    }

    /**
     * Copies each successor's startFrame into endFrame, and its startValue into endValue when that
     * is still null. It then removes a trailing keyframe that lacks a start or end value, unless
     * it is the only keyframe.
     */
    public static void linkKeyframes(ArrayList arrayList) {
        int i = 0;
        while (true) {
            int size = arrayList.size() - 1;
            if (i < size) {
                Keyframe2 keyframe = (Keyframe2) arrayList.get(i);
                i++;
                Keyframe2 keyframe2 = (Keyframe2) arrayList.get(i);
                // Example: with start frames 0, 10 and 30, the first keyframe gets endFrame 10 and
                // the second 30, while the last keeps its own endFrame.
                keyframe.endFrame = keyframe2.startFrame;
                if (keyframe.endValue == null) {
                    Object obj = keyframe2.startValue;
                    if (obj != null) {
                        keyframe.endValue = obj;
                        // refresh is called only on DerivedKeyframe instances, and only after
                        // their endValue has just been filled in.
                        if (keyframe instanceof DerivedKeyframe) {
                            ((DerivedKeyframe) keyframe).refresh();
                        }
                    }
                }
            } else {
                Keyframe2 keyframe3 = (Keyframe2) arrayList.get(size);
                // The size check keeps a single keyframe even when it is incomplete.
                if ((keyframe3.startValue == null || keyframe3.endValue == null) && arrayList.size() > 1) {
                    arrayList.remove(keyframe3);
                    return;
                }
                return;
            }
        }
    }
}
