/*
 * Interface for script runtime values. It offers conversion to string, boolean and number, a
 * prototype link, iteration, and a named call that takes a context and an argument list. Its
 * constants are shared values: an empty string, undefined, null, the two booleans, and JsError
 * objects named break, continue and return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptObject2 {

    StringValue EMPTY_STRING = new StringValue("");

    JsError BREAK_SIGNAL = new JsError("break");

    UndefinedValue UNDEFINED = new UndefinedValue();

    NullValue NULL = new NullValue();

    JsError CONTINUE_SIGNAL = new JsError("continue");

    JsError RETURN_SIGNAL = new JsError("return");

    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);

    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);

    ScriptObject2 call(String str, JsContext jsContext, ArrayList arrayList);

    String asString();

    Iterator iterator();

    ScriptObject2 getPrototype();

    Boolean toBoolean();

    Double toNumber();
}
