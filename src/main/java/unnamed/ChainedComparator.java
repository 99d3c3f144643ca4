/*
 * Comparator whose behavior is picked by kind. Kinds 0 and 1 order AirportFlightBriefInfo items by
 * an inner comparator and break ties with a case-insensitive kotlin.text.c.n test of the airport
 * IATA code (kind 0) or city name (kind 1) against a query. Kind 1 wraps another
 * ChainedComparator, so instances stack into multi-key orderings. Any other kind orders script
 * values: undefined last, then by an optional script function or by string form.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Object inner;
    public final Object key;

    public ChainedComparator(int i, Object obj, Object obj2) {
        this.kind = i;
        this.inner = obj;
        this.key = obj2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                String query = (String) this.key;
                int baseCompare = ((PrimaryComparator) this.inner).compare(obj, obj2);
                if (baseCompare == 0) {
                    // Operands are swapped so items passing the test sort first: if only obj
                    // passes, this is false.compareTo(true), which is -1, putting obj ahead.
                    result = ((Comparable) Boolean.valueOf(kotlin.text.c.n(((AirportFlightBriefInfo) obj2).airportIata, query, true))).compareTo(Boolean.valueOf(kotlin.text.c.n(((AirportFlightBriefInfo) obj).airportIata, query, true)));
                } else {
                    result = baseCompare;
                }
                return result;
            case 1:
                String cityQuery = (String) this.key;
                int chainedCompare = ((ChainedComparator) this.inner).compare(obj, obj2);
                if (chainedCompare == 0) {
                    chainedCompare = ((Comparable) Boolean.valueOf(kotlin.text.c.n(((AirportFlightBriefInfo) obj2).cityName, cityQuery, true))).compareTo(Boolean.valueOf(kotlin.text.c.n(((AirportFlightBriefInfo) obj).cityName, cityQuery, true)));
                }
                return chainedCompare;
            default:
                ScriptObject2 first = (ScriptObject2) obj;
                boolean firstUndefined = first instanceof UndefinedValue;
                ScriptObject2 second = (ScriptObject2) obj2;
                boolean secondUndefined = second instanceof UndefinedValue;
                // Undefined values always sort after defined ones, and two undefined values
                // compare equal.
                if (firstUndefined) {
                    return secondUndefined ? 0 : 1;
                }
                if (secondUndefined) {
                    return -1;
                }
                JsFunction jsFunction = (JsFunction) this.inner;
                // With no script function, the string forms are compared lexicographically.
                if (jsFunction == null) {
                    return first.asString().compareTo(second.asString());
                }
                // The function's numeric result is reduced to -1, 0 or 1 by signum; for example
                // 2.5 gives 1, and NaN casts to 0, so it compares equal.
                return (int) Math.signum(jsFunction.call((JsContext) this.key, Arrays.asList(first, second)).toNumber().doubleValue());
        }
    }
}
