package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A named rule that pairs a label with a converter function; INT pairs the label Int with
 * AttributionKeys.intConverter.
 */
public final class PrimitiveType extends MustReturnRule {
    public static final PrimitiveType INT = new PrimitiveType("Int", AttributionKeys.intConverter);

    public PrimitiveType(String str, Function1 function1) {
        super(str, function1);
    }
}
