/*
 * Unrelated static helpers with no shared state. They cover integer-code-to-name lookups,
 * hash-combining steps, StringBuilder and Parcel helpers, Pair builders and a compare-and-set
 * loop. The lookups disagree on unknown codes: some throw a NullPointerException through throw
 * null, while others return the string "null".
 */
package unnamed;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.revenuecat.purchases.ui.revenuecatui.helpers.NonEmptyList;
import com.revenuecat.purchases.ui.revenuecatui.helpers.NonEmptyListKt;
import com.revenuecat.purchases.ui.revenuecatui.helpers.Result;
import com.revenuecat.purchases.ui.revenuecatui.helpers.ResultKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;

public abstract class FloatMixer {
    public static int[] _values() {
        return IntHasher.flagsOf(3);
    }

    /**
     * Codes 1 to 4 map to fixed client names. Any other code reaches throw null, which throws a
     * NullPointerException.
     */
    public static final String getBillingClientName(int billingClientType) {
        if (billingClientType == 1) {
            return "none";
        }
        if (billingClientType == 2) {
            return "Android-GPBL-V1";
        }
        if (billingClientType == 3) {
            return "Android-GPBL-V2-V4";
        }
        if (billingClientType == 4) {
            return "Android-GPBL-V5-V7";
        }
        throw null;
    }

    /**
     * Splits the same codes 1 to 4 into two groups: 1 and 2 give false, 3 and 4 give true, and any
     * other code throws a NullPointerException.
     */
    public static boolean isModernBillingVersion(int billingClientType) {
        if (billingClientType == 1 || billingClientType == 2) {
            return false;
        }
        if (billingClientType == 3 || billingClientType == 4) {
            return true;
        }
        throw null;
    }

    /**
     * One step of a rolling hash: add the float's hash, then multiply by the prime. For example,
     * result 1, value 0f and prime 31 give (1 + 0) * 31 = 31. Overflow wraps silently, as int
     * arithmetic does.
     */
    public static int hashFloatCombine(int result, float value, int prime) {
        return (result + Float.hashCode(value)) * prime;
    }

    /**
     * The same step, using the map's hashCode. A null map throws a NullPointerException.
     */
    public static int hashMapCombine(Map map, int result, int prime) {
        return (result + map.hashCode()) * prime;
    }

    public static NonEmptyList collectNonEmptyErrors(Result[] results) {
        // Arrays.asList views the array without copying it. The errors collected from it are then
        // converted by toNonEmptyListOrNull.
        List errors = ResultKt.collectErrors(Arrays.asList(results));
        return NonEmptyListKt.toNonEmptyListOrNull(errors);
    }

    /**
     * The fragment is appended through its toString, between divider and value.
     */
    public static String concatWithFragment(String divider, Fragment fragment, String value) {
        StringBuilder sb = new StringBuilder(divider);
        sb.append(fragment);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns all of its contents, not just the two appended
     * parts.
     */
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Joins elements in iteration order with commas and no trailing comma, and an empty set gives
     * "". For example, a set iterating "a" then "b" gives "a,b". Each element is cast to
     * CharSequence, so an element that is not text throws ClassCastException.
     */
    public static String joinSetWithComma(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) ",");
            }
        }
        return sb.toString();
    }

    /**
     * The count is written before the iterator is returned, so the caller writes the elements
     * after it and a reader must read the count first.
     */
    public static Iterator writeListSizeAndIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * A null str throws NullPointerException from requireNonNull. The returned set cannot be
     * modified.
     */
    public static Set singletonUnmodifiableSet(String str) {
        Object[] objArr = {str};
        HashSet hashSet = new HashSet(1);
        Object element = Objects.requireNonNull(objArr[0]);
        if (!hashSet.add(element)) {
            throw new IllegalArgumentException(Checks.prefixWithObject(element, "duplicate element: "));
        }
        return Collections.unmodifiableSet(hashSet);
    }

    /**
     * Here the two ints form the first component. The three builders below put their single int,
     * wrapped, in the second component instead.
     */
    public static Pair pairWithIntRange(int i, int i2, Integer num) {
        return new Pair(new IntRangeValue(i, i2), num);
    }

    public static Pair pairWithHandle(int i, BoxChildSelector boxChildSelector) {
        return new Pair(boxChildSelector, new LayoutInfo(i));
    }

    public static Pair pairWithTarget(int i, TargetKey targetKey) {
        return new Pair(targetKey, new TargetInfo(i));
    }

    public static Pair pairWithRowColumnSelector(int i, RowColumnChildSelector rowColumnChildSelector) {
        return new Pair(rowColumnChildSelector, new LayoutInfo(i));
    }

    public static void validateFiveInts(int i, int i2, int i3, int i4, int i5) {
        UiHelpers3.toPackedSize(i);
        UiHelpers3.toPackedSize(i2);
        UiHelpers3.toPackedSize(i3);
        UiHelpers3.toPackedSize(i4);
        UiHelpers3.toPackedSize(i5);
    }

    /**
     * Writes i and then num unboxed, so a null num throws NullPointerException. A reader must read
     * the two ints in the same order.
     */
    public static void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }

    /**
     * Wraps the name and value together in a NamedValue8 and emits that single object through
     * fillStyle.
     */
    public static void emitNamedEvent(String str, ExpressionValue expressionValue, FillStyle fillStyle) {
        fillStyle.emit(new NamedValue8(str, expressionValue));
    }

    /**
     * Tries to swap emptyState2 for incompleteState on job. It retries only while the field still
     * holds emptyState2, so it returns either after its own swap succeeds or once another thread
     * has changed the field first.
     */
    public static void casUntilChanged(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, StatefulJob job, EmptyState2 emptyState2, IncompleteState incompleteState) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(job, emptyState2, incompleteState)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(job) == emptyState2);
    }

    /**
     * Codes 1 to 6 have names; any other code throws a NullPointerException.
     */
    public static String getFlushReasonName(int flushReason) {
        switch (flushReason) {
            case 1:
                return "EXPLICIT";
            case 2:
                return "TIMER";
            case 3:
                return "SESSION_CHANGE";
            case 4:
                return "PERSISTED_EVENTS";
            case 5:
                return "EVENT_THRESHOLD";
            case 6:
                return "EAGER_FLUSHING_EVENT";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 10 have names. Any other code returns the literal string "null", not a null
     * reference.
     */
    public static String getJsonTokenName(int jsonToken) {
        switch (jsonToken) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 have names, with 4 checked last. Any other code returns the string "null".
     */
    public static String getLayoutSizeName(int layoutSize) {
        if (layoutSize == 1) {
            return "Wrap";
        }
        if (layoutSize == 2) {
            return "Fixed";
        }
        if (layoutSize == 3) {
            return "Expand";
        }
        if (layoutSize != 4) {
            return "null";
        }
        return "MatchParent";
    }

    /**
     * Matching is exact and case-sensitive: "TTF" gives 1, "OTF" gives 2 and "PFB" gives 3, while
     * "ttf" throws IllegalArgumentException with the name appended to the message.
     */
    public static int parseFontFormat(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TTF")) {
            return 1;
        }
        if (name.equals("OTF")) {
            return 2;
        }
        if (name.equals("PFB")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.tom_roush.pdfbox.pdmodel.font.FontFormat.".concat(name));
    }
}
