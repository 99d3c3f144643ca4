/*
 * Static helpers for building strings, combining hash codes, writing values to a Composer, and
 * creating exceptions that callers then throw.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import android.net.Uri;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;

public abstract class ValueHelpers {

    public static XEventTarget createDelayed(long value, CompositionLocal delegate) {
        return delegate.provide(new ColorValue(value));
    }

    public static SlotKey createDelayedSource(long value, Composer owner) {
        SlotKey result = FlowBuilder.build(new PackedSize2(value));
        owner.record(result);
        return result;
    }

    public static String concatWithChar(char separator, String prefix, String item) {
        // The separator goes last, not between the parts: concatWithChar(',', "x=", "1") gives
        // "x=1,".
        return new StringBuilder(prefix).append(item).append(separator).toString();
    }

    public static String concatLong(long value, String prefix, String item) {
        return new StringBuilder(prefix).append(value).append(item).toString();
    }

    public static String concatUri(Uri value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatInt(int prefix, String item) {
        // The int named prefix is appended after the string: concatInt(3, "id") gives "id3".
        return new StringBuilder(item).append(prefix).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Mutates the given builder: with builder "a", value 7 and suffix "=", the builder becomes
     * "a=7", which is also returned.
     */
    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
        builder.append(suffix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Also mutates the builder, appending the map's string form and then the char.
     */
    public static String appendMapAndChar(StringBuilder builder, Map map, char ch) {
        builder.append(map);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending; newBuilderInt does
     * the same.
     */
    public static StringBuilder newBuilderLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static int combineHash(int seed, int a, int b) {
        return HashSupport.hash(seed) + a + b;
    }

    public static int combineHash4(int seed, int a, int b, int c) {
        return HashSupport.hash(seed) + a + b + c;
    }

    /**
     * Example: seed 31, a 31, b 1 gives (1 + 31) * 31 = 992. Products wrap on int overflow.
     */
    public static int combineHashLong(int seed, int a, long b) {
        return (Long.hashCode(b) + seed) * a;
    }

    /**
     * A null list throws NullPointerException from hashCode, and a null string does the same in
     * combineHashString.
     */
    public static int combineHashList(int seed, int a, List b) {
        return (b.hashCode() + seed) * a;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so seed 0, a 31 and true give 38161.
     */
    public static int combineHashBoolean(int seed, int a, boolean b) {
        return (Boolean.hashCode(b) + seed) * a;
    }

    public static int combineHashString(int seed, String a, int b) {
        return (a.hashCode() + seed) * b;
    }

    public static void writeBooleans(Composer composer, boolean value1, boolean value2, boolean value3) {
        composer.writeBoolean(value1);
        composer.writeBoolean(value2);
        composer.writeBoolean(value3);
    }

    /**
     * Returns the exception rather than throwing it, after writing to the composer; the caller
     * must throw it.
     */
    public static NoWhenBranchMatchedException noWhenBranch(int a, Composer composer, boolean b) {
        composer.markGroup(a);
        composer.writeBoolean(b);
        return new NoWhenBranchMatchedException();
    }

    /**
     * Like noWhenBranch, this returns the exception for the caller to throw; the parcel check runs
     * first.
     */
    public static UnsupportedOperationException unsupportedParcel(Parcel parcel) {
        ParcelSupport.check(parcel);
        return new UnsupportedOperationException();
    }

    public static UnsupportedOperationException unsupportedParcelOp(Parcel parcel) {
        ParcelCompat.check(parcel);
        return new UnsupportedOperationException();
    }

    public static void emitEvent(String eventName, ExpressionValue value, SymbolToken token) {
        token.emit(new NamedExpression(eventName, value));
    }

    /**
     * getResult is read only after execute has run on scope, and the node check comes after both
     * calls.
     */
    public static ExpressionValue executeAndGet(ExpressionRunner context, ExpressionValue scope, SymbolToken node) {
        context.execute(scope);
        ExpressionValue result = context.getResult();
        // null check on the node
        node.getClass();
        return result;
    }
}
