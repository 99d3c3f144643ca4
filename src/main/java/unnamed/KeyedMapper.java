package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that also exposes a value type.
 */
public interface KeyedMapper extends ProviderSource, Function1 {

    ValueType getValueType();

    Object get(Object obj);
}
