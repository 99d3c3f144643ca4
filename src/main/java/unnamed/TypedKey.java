/*
 * Supplies a key function, plus a type function that defaults to KeyTypes.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKey {
    default Function1 getType() {
        return KeyTypes.DEFAULT;
    }

    Function1 getKey();
}
