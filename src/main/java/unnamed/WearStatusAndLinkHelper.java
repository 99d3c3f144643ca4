package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class WearStatusAndLinkHelper implements LinkScanner {
    /**
     * Colour values are parsed at scale 1.0, so they are not rescaled.
     */
    public static AnimatedColor parseColor(JsonTokenReader reader, AnimationComposition composition) throws IOException {
        return new AnimatedColor(KeyframeListParser.parse(reader, composition, 1.0F, ColorValueParser.INSTANCE, false), 1);
    }

    /**
     * isDp picks ScreenScale.dpScale() or 1.0 as the factor handed to the keyframe parser.
     */
    public static AnimatedFloat parseFloat(JsonValueReader reader, AnimationComposition composition, boolean isDp) throws IOException {
        return new AnimatedFloat(KeyframeListParser.parse(reader, composition, isDp ? ScreenScale.dpScale() : 1.0F, FloatValueParser.INSTANCE, false), 1);
    }

    public static AnimatedGradient parseGradient(JsonTokenReader reader, AnimationComposition composition, int colorCount) throws IOException {
        // A fresh parser per call carries that call's colorCount instead of sharing one.
        GradientValueParser parser = new GradientValueParser();
        parser.colorCount = colorCount;
        ArrayList list = KeyframeListParser.parse(reader, composition, 1.0F, parser, false);
        // Keyframes missing a start or end value, or whose stop arrays match in length, are
        // written back unchanged.
        for (int i = 0; i < list.size(); i++) {
            ValueKeyframe keyframe = (ValueKeyframe) list.get(i);
            GradientValue start = (GradientValue) keyframe.startValue;
            GradientValue end = (GradientValue) keyframe.endValue;
            if (start != null && end != null) {
                float[] startPositions = start.positions;
                int length = startPositions.length;
                float[] endPositions = end.positions;
                // Align both gradients on the sorted union of their stop positions.
                if (length != endPositions.length) {
                    // Example: start stops [0, 0.5, 1] and end stops [0, 1] sort into [0, 0, 0.5,
                    // 1, 1].
                    int total = startPositions.length + endPositions.length;
                    float[] merged = new float[total];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN equals no float, so the first value is always kept; sorting puts repeats
                    // side by side, so comparing with the last kept value drops them, giving [0,
                    // 0.5, 1].
                    float last = Float.NaN;
                    int unique = 0;
                    for (int j = 0; j < total; j++) {
                        float value = merged[j];
                        if (value != last) {
                            merged[unique] = value;
                            unique++;
                            last = merged[j];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, unique);
                    GradientValue alignedStart = start.withPositions(positions);
                    GradientValue alignedEnd = end.withPositions(positions);
                    keyframe = new ValueKeyframe<>(alignedStart, alignedEnd);
                }
            }
            list.set(i, keyframe);
        }
        return new AnimatedGradient(list, 1);
    }

    public static AnimatedInteger parseInteger(JsonValueReader reader, AnimationComposition composition) throws IOException {
        return new AnimatedInteger(KeyframeListParser.parse(reader, composition, 1.0F, IntegerValueParser.INSTANCE, false), 1);
    }

    /**
     * Points are always scaled by ScreenScale.dpScale() and are the only parse here that passes
     * true as the last argument.
     */
    public static AnimatedPoint parsePoint(JsonTokenReader reader, AnimationComposition composition) throws IOException {
        return new AnimatedPoint(KeyframeListParser.parse(reader, composition, ScreenScale.dpScale(), PointValueParser.INSTANCE, true), 1);
    }

    /**
     * Codes 4000 to 4015 get names of their own; 4011 is not listed and, like every other code,
     * takes its message from CommonStatusCodes. Example: 4004 yields Status(4004,
     * "INVALID_TARGET_NODE").
     */
    public static Status wearableStatus(int statusCode) {
        String s;
        switch (statusCode) {
            case 4000:
                s = "TARGET_NODE_NOT_CONNECTED";
                break;
            case 4001:
                s = "DUPLICATE_LISTENER";
                break;
            case 4002:
                s = "UNKNOWN_LISTENER";
                break;
            case 4003:
                s = "DATA_ITEM_TOO_LARGE";
                break;
            case 4004:
                s = "INVALID_TARGET_NODE";
                break;
            case 4005:
                s = "ASSET_UNAVAILABLE";
                break;
            case 4006:
                s = "DUPLICATE_CAPABILITY";
                break;
            case 4007:
                s = "UNKNOWN_CAPABILITY";
                break;
            case 4008:
                s = "WIFI_CREDENTIAL_SYNC_NO_CREDENTIAL_FETCHED";
                break;
            case 4009:
                s = "UNSUPPORTED_BY_TARGET";
                break;
            case 4010:
                s = "ACCOUNT_KEY_CREATION_FAILED";
                break;
            case 4012:
                s = "MIGRATION_NOT_CANCELLABLE";
                break;
            case 4013:
                s = "NO_MIGRATION_FOUND_TO_CANCEL";
                break;
            case 4014:
                s = "FEATURE_DISABLED";
                break;
            case 4015:
                s = "WIFI_CONNECTION_FAILED";
                break;
            default:
                s = CommonStatusCodes.getStatusCodeString(statusCode);
                break;
        }
        return new Status(statusCode, s);
    }

    @Override
    public FoundLink scan(CharSequence input, int triggerIndex, int rewindIndex) {
        int afterPrefix = triggerIndex + 4;
        if (afterPrefix < input.length() && input.charAt(triggerIndex + 1) == 'w' && input.charAt(triggerIndex + 2) == 'w'
                && input.charAt(triggerIndex + 3) == '.') {
            // "www." must not continue a word or a domain.
            if (triggerIndex != rewindIndex) {
                // A dot, an ASCII letter or a digit before the trigger rejects it, as in
                // "awww.x.com"; -1 then marks the rejection.
                char previous = input.charAt(triggerIndex - 1);
                if (previous == '.' || previous >= 'A' && previous <= 'Z' || previous >= 'a' && previous <= 'z'
                        || previous >= '0' && previous <= '9') {
                    triggerIndex = -1;
                }
            }
            if (triggerIndex != -1) {
                // A result of -1 is treated as no link, and any other result is increased by one
                // when the link is built.
                int end = LinkBounds.findUrlEnd(input, afterPrefix);
                // The host after "www." has to contain another dot.
                checked: {
                    noDot: {
                        if (end != -1) {
                            int pos = end;
                            do {
                                if (--pos <= afterPrefix) {
                                    break noDot;
                                }
                            } while (input.charAt(pos) != '.' || pos <= afterPrefix);
                            break checked;
                        }
                    }
                    // Reached when findUrlEnd fails or no dot is found; -1 makes the method return
                    // null.
                    end = -1;
                }
                if (end != -1) {
                    return new FoundLink(FoundLinkType.WWW, triggerIndex, ++end);
                }
            }
        }
        return null;
    }
}
