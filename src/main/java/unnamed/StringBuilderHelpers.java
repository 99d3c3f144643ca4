/*
 * Static helpers that mostly append or concatenate strings. A few bundle pairs of calls into one
 * step: composer updates, setting a flag after a block, bucket resets, registration and logging.
 * Methods that take a StringBuilder change the caller's builder, and those returning text return
 * the whole builder, including anything it held before.
 */
package unnamed;

import com.revenuecat.purchases.LogLevel;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

public abstract class StringBuilderHelpers {

    /**
     * Appends a1 to a4 in order onto the caller's builder and returns nothing.
     */
    public static void appendAll4(StringBuilder sb, String a1, String a2, String a3, String a4) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(a4);
    }

    public static String concatPair(String a1, String a2) {
        return new StringBuilder(a1).append(a2).toString();
    }

    public static String concatTriple(String a1, String a2, String a3) {
        return a1 + a2 + a3;
    }

    /**
     * Maps value from a frame starting at origin into one starting at offset, e.g. value 5, origin
     * 2, scale 3, offset 1 gives (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Reads the current time in milliseconds from the clock that ClockProvider returns for this
     * composer.
     */
    public static long getTimestampMillis(ComposerImpl composer) {
        return ClockProvider.forComposer(composer).getClock().currentTimeMillis();
    }

    /**
     * entries is only null-checked, and the returned iterator walks other.
     */
    public static ArrayIterator createPair(EnumEntries entries, EnumEntries other) {
        entries.getClass();
        return new ArrayIterator(other, 0);
    }

    /**
     * The buffer is registered with the composer before it is returned, so the caller receives it
     * already attached.
     */
    public static RecordingBuffer createBuffer(ComposerImpl composer) {
        RecordingBuffer buffer = new RecordingBuffer();
        composer.registerRecorder(buffer);
        return buffer;
    }

    /**
     * Counts back from the end: offset 1 returns the last element and offset 2 the one before it.
     * Offset 0, or an offset larger than the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * If sb already holds "a", value 5 and suffix "px" produce "a5px".
     */
    public static String appendIntAndString(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends the enum constant's declared name.
     */
    public static String appendLevelName(LogLevel level, StringBuilder sb) {
        sb.append(level.name());
        return sb.toString();
    }

    /**
     * prefix comes first, then value's string form. A null value appends "null".
     */
    public static String prefixWithObject(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatPairPlain(String a1, String a2) {
        return a1 + a2;
    }

    public static String buildTriple(String a1, String a2, String a3) {
        return new StringBuilder(a1).append(a2).append(a3).toString();
    }

    public static String buildFive(String a1, String a2, String a3, String a4, String a5) {
        return new StringBuilder(a1).append(a2).append(a3).append(a4).append(a5).toString();
    }

    public static String appendPair(String a1, String a2, StringBuilder sb) {
        sb.append(a1);
        sb.append(a2);
        return sb.toString();
    }

    /**
     * The boolean appends as "true" or "false", followed by value.
     */
    public static String appendBoolAndString(StringBuilder sb, boolean flag, String value) {
        sb.append(flag);
        sb.append(value);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String v) {
        return new StringBuilder().append(v);
    }

    public static StringBuilder newBuilderWithPair(String a1, String a2) {
        return new StringBuilder().append(a1).append(a2);
    }

    /**
     * Starts the builder with a1, appends a2 through a5, and returns the builder for further
     * appends.
     */
    public static StringBuilder newBuilderWithFour(String a1, String a2, String a3, String a4, String a5) {
        return new StringBuilder(a1).append(a2).append(a3).append(a4).append(a5);
    }

    /**
     * Runs ResultKt.throwOnFailure on value first, then returns a new KotlinNothingValueException
     * without throwing it.
     */
    public static KotlinNothingValueException createNothingForObject(Object value) {
        ResultKt.throwOnFailure(value);
        return new KotlinNothingValueException();
    }

    /**
     * Failures.fail runs with the message before the exception is created. The exception is
     * returned, not thrown.
     */
    public static KotlinNothingValueException createNothingForString(String message) {
        Failures.fail(message);
        return new KotlinNothingValueException();
    }

    /**
     * setupUpdate runs on composer with baseline and initialValue before finishUpdate runs on
     * source with action.
     */
    public static void applyUpdate(int baseline, ComposerImpl composer, FlowErrorPolicy initialValue, ComposerImpl source, DispatchTarget action) {
        FlowBuilder.setupUpdate(composer, baseline, initialValue);
        FlowBuilder.finishUpdate(source, action);
    }

    /**
     * The block runs with key boxed as its second argument, and the flag is set only after it
     * returns. If block throws, the flag is left unset.
     */
    public static void invokeAndSetFlag(int key, Function2 block, Composer composer, ComposerImpl owner, boolean flagEnd) {
        block.invoke(composer, key);
        owner.setFlag(flagEnd);
    }

    /**
     * Buckets are cleared before the seek, so seeking starts from an empty bucket list.
     */
    public static void resetAndSeek(RegionBuckets buckets, long position) {
        buckets.getBuckets().clear();
        buckets.seek(position);
    }

    /**
     * Wraps the bean definition in a FactoryBinder and hands it to the registrar.
     */
    public static void registerCallback(BeanDefinition beanDefinition, Registrar callback) {
        callback.register(new FactoryBinder(beanDefinition, 0));
    }

    /**
     * Pads the empty modifier through the layout helper, stores the result on the composer, then
     * sets the owner's flag.
     */
    public static void applyPaddingAndFlag(EmptyModifier emptyModifier, float padding, Composer composer, ComposerImpl owner, boolean flagEnd) {
        ParcelWriter.setModifier(composer, androidx.compose.foundation.layout.b.g(emptyModifier, padding));
        owner.setFlag(flagEnd);
    }

    /**
     * Throws ClassCastException for any non-null value and returns normally only for null.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * For example, 3, "x", 4, "y" append as "3x4y".
     */
    public static void appendIntStringPair(StringBuilder sb, int v1, String s1, int v2, String s2) {
        sb.append(v1);
        sb.append(s1);
        sb.append(v2);
        sb.append(s2);
    }

    /**
     * a1 and a2 are appended before logging. msg is passed second and the full builder text third.
     */
    public static void logToCrisp(StringBuilder sb, String a1, String a2, Logger.Level level, String msg) {
        sb.append(a1);
        sb.append(a2);
        Crisp.a(level, msg, sb.toString());
    }
}
