/*
 * Provides a shared MustReturnRule instance labelled "Boolean" that uses Comparators.IS_BOOLEAN as
 * its function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends MustReturnRule {

    public static final BooleanType INSTANCE = new BooleanType("Boolean", Comparators.IS_BOOLEAN);

    public BooleanType(String str, Function1 function1) {
        super(str, function1);
    }
}
