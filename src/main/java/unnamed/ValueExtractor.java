/*
 * A stateless function that maps a PayloadParcelable to its timestamp field, shared through
 * INSTANCE.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object obj) {
        // Any other argument type throws ClassCastException.
        return ((PayloadParcelable) obj).timestamp;
    }
}
