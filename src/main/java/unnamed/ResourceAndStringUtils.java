/*
 * Static helpers without state. closeResource closes a resource and rethrows any failure
 * unchecked. Several methods build ClassCastExceptions or a KotlinNothingValueException for the
 * caller to throw, and many join strings and numbers in fixed orders. Two of them write key hash,
 * apply action and modifier, or a child count and apply action, through Compose node setters. The
 * rest forward to a composition scope, an observer registry or a line layer builder.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ResourceAndStringUtils {

    /**
     * An AutoCloseable is closed and the method returns. Null matches no branch and ends in
     * IllegalArgumentException. Any Throwable, including checked ones from close(), leaves through
     * rethrowUnchecked without wrapping.
     */
    @SuppressWarnings("unchecked")
    public static void closeResource(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (resource instanceof ExecutorService) {
                var executor = (ExecutorService) resource;
                if (executor != ForkJoinPool.commonPool() && !executor.isTerminated()) {
                    executor.shutdown();
                    var interrupted = false;
                    var completed = false;
                    while (!completed) {
                        try {
                            completed = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }
            throw new IllegalArgumentException();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * getClass() throws NullPointerException when obj is null. Otherwise a ClassCastException with
     * no message is returned for the caller to throw.
     */
    public static ClassCastException createClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Advances iterator by one element. An exhausted iterator or a null element makes this throw
     * instead of returning.
     */
    public static ClassCastException createIteratorCastException(Iterator<?> iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * index counts back from the end. With 5 elements, index 1 removes the last element and index
     * 2 the one at position 3. Index 0 or a value above the size throws IndexOutOfBoundsException.
     */
    public static Object removeFromEnd(int index, ArrayList<?> list) {
        return list.remove(list.size() - index);
    }

    /**
     * The char goes between the two strings: ('-', "a", "b") gives "a-b".
     */
    public static String concatWithChar(char prefix, String low, String high) {
        return low + prefix + high;
    }

    /**
     * The order is firstSuffix, value, secondSuffix, multiplier, prefix, whatever the names
     * suggest: (3, 4, "[", ",", "]") gives "[3,4]".
     */
    public static String joinIntsAndStrings(int value, int multiplier, String firstSuffix, String secondSuffix, String prefix) {
        return new StringBuilder(firstSuffix)
                .append(value)
                .append(secondSuffix)
                .append(multiplier)
                .append(prefix)
                .toString();
    }

    /**
     * end counts characters dropped from the end: end 2, "abcdef", start 1 gives substring(1, 4),
     * which is "bcd". An end longer than the string, or a start past length - end, throws.
     */
    public static String substringTrimEnd(int end, String input, int start) {
        return input.substring(start, input.length() - end);
    }

    public static String concatIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to sb in place and returns all of its content, not just the added part. Every helper
     * here that takes a StringBuilder and returns a String works this way.
     */
    public static String appendLongAndString(long value, String prefix, StringBuilder sb) {
        sb.append(value);
        sb.append(prefix);
        return sb.toString();
    }

    public static String appendLookupResult(KClassFactory key, Class<?> cls,
                                            StringBuilder sb) {
        sb.append(key.getClassName(cls));
        return sb.toString();
    }

    public static String appendIntChar(String prefix, int value, char prefixChar) {
        return new StringBuilder(prefix).append(value).append(prefixChar).toString();
    }

    /**
     * The order is value, then suffix, then value2: ("x", 1, 2, "-") gives "x1-2".
     */
    public static String concatIntPair(String prefix, int value, int value2, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .append(value2)
                .toString();
    }

    public static String concatFourStrings(String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1)
                .append(part2)
                .append(part3)
                .append(part4)
                .toString();
    }

    public static String appendIntCharTo(StringBuilder sb, int number, char suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String prefix, char suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean flag, char suffix) {
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Only the first argCount entries of args reach String.format. An argCount above args.length
     * pads with nulls, and a negative one throws NegativeArraySizeException.
     */
    public static String appendFormatted(Object[] args, int argCount, String format,
                                         StringBuilder sb) {
        sb.append(String.format(format, Arrays.copyOf(args, argCount)));
        return sb.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending: (7, 9, "(", ",", ")") builds
     * "(7,9)".
     */
    public static StringBuilder buildSequence(int value1, int value2, String separator1,
                                              String separator2, String separator3) {
        return new StringBuilder(separator1)
                .append(value1)
                .append(separator2)
                .append(value2)
                .append(separator3);
    }

    /**
     * The exception is returned, not thrown, so a caller can write throw failWithMessage(...)
     * where a value is expected.
     */
    public static KotlinNothingValueException failWithMessage(String message) {
        StateChecks.fail(message);
        return new KotlinNothingValueException();
    }

    /**
     * The value is set before the action is applied; each step goes to its own composer argument.
     */
    public static void setNodeState(int childCount,
                                    Composer composer1,
                                    FlowErrorPolicy set,
                                    Composer composer2,
                                    NodeUpdateAction action) {
        FlowBuilder.set(composer1, childCount, set);
        FlowBuilder.apply(composer2, action);
    }

    public static void registerListener(BeanDefinition registration, ObserverRegistry lifecycle) {
        lifecycle.register(new DefinitionObserver(registration));
    }

    public static long readFirstLong(Composer composer) {
        return ScopeKt.current(composer).secondary().base();
    }

    public static long readChildLong(Composer composer) {
        return ScopeKt.current(composer).primary().main();
    }

    /**
     * Integer.hashCode(int) returns the int itself, so the result is (prevHash + cur) * mulFactor.
     * For example, cur 3, prevHash 10 and mulFactor 31 give 403, and overflow wraps silently.
     */
    public static int hashCombine(int cur, int prevHash, int mulFactor) {
        return (prevHash + Integer.hashCode(cur)) * mulFactor;
    }

    public static void appendClassName(Class<?> cls, StringBuilder sb, String props) {
        sb.append(cls.getName());
        sb.append(props);
    }

    /**
     * Same order as the node setup in ListItemComposables.renderItemRow: key hash, then the
     * key-hash apply action, then the modifier.
     */
    public static void applyComposerSlots(Composer keyComposer, Integer keyHash, Composer applyComposer, Composer modifierComposer, Modifier modifier) {
        FlowBuilder.set(keyComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        FlowBuilder.apply(applyComposer, ComposeUiNodeFields.applyKeyHash);
        FlowBuilder.set(modifierComposer, modifier, ComposeUiNode.Companion.getSetModifier());
    }

    public static void emitNamedEvent(String str, ExpressionValue value, LineLayerBuilder lineLayerBuilder) {
        lineLayerBuilder.add(new NamedExpression(str, value));
    }

    /**
     * Casting to the type variable T lets a checked Throwable be thrown without a throws clause.
     * The method never returns normally; its RuntimeException return type lets callers write throw
     * rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
