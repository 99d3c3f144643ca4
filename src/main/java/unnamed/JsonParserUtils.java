/*
 * Helpers that read Lottie-style JSON through the given reader, turning number arrays into colors,
 * points and floats. Each parser consumes exactly the value it reads, skipping unused trailing
 * elements, so the reader is left at the next sibling.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonParserUtils {

    public static final NameOptions POINT_KEYS = NameOptions.of("x", "y");

    public static int parseColor(com.airbnb.lottie.parser.moshi.a reader) {
        reader.beginArray();
        // Components are scaled by 255 and truncated, e.g. 0.5 becomes 127; alpha is always 255
        // and any fourth element is skipped.
        int r = (int) (reader.nextDouble() * 255.0);
        int g = (int) (reader.nextDouble() * 255.0);
        int b = (int) (reader.nextDouble() * 255.0);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        int type = ComposerGroups.ordinal(reader.peek());

        // Branch 0 opens an array and takes its first two numbers as x and y, ignoring the rest.
        if (type == 0) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.peek() != 2) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        } else if (type == 2) {
            reader.beginObject();
            float x = 0.0f;
            float y = 0.0f;
            while (reader.hasNext()) {
                // Name index 0 sets x and 1 sets y; other names call reader.i() and skip their
                // value. A missing key leaves that coordinate at 0, e.g. {"y":3} with scale 2
                // gives (0, 6).
                int raw = reader.h(POINT_KEYS);
                if (raw == 0) {
                    x = parseFloat(reader);
                } else if (raw != 1) {
                    reader.i();
                    reader.skipValue();
                } else {
                    y = parseFloat(reader);
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        } else if (type == 6) {
            // Bare numbers are read without brackets, then remaining siblings are skipped without
            // closing the container, which the caller closes.
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(x * scale, y * scale);
        } else {
            throw new IllegalArgumentException("Unknown point starts with ".concat(FloatMixer.describe(reader.peek())));
        }
    }

    public static ArrayList parsePoints(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        ArrayList points = new ArrayList();
        reader.beginArray();
        // Each element is opened here, so parsePoint sees bare numbers; the loop stops at the
        // first peek value other than 1.
        while (reader.peek() == 1) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloat(com.airbnb.lottie.parser.moshi.a reader) {
        int peek = reader.peek();
        int type = ComposerGroups.ordinal(peek);

        // An array yields its first number; later elements are discarded.
        if (type == 0) {
            reader.beginArray();
            float result = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return result;
        } else if (type == 6) {
            return (float) reader.nextDouble();
        } else {
            throw new IllegalArgumentException("Unknown value for token of type ".concat(FloatMixer.describe(peek)));
        }
    }
}
