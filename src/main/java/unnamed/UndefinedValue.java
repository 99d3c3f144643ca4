/*
 * An undefined script value: false as a boolean, NaN as a number and "undefined" as text. Any two
 * instances are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptObject2 {
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public boolean equals(final Object obj) {
        return obj == this || (obj instanceof UndefinedValue);
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public ScriptObject2 call(final String name, final JsContext context, final ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public ScriptObject2 getPrototype() {
        return UNDEFINED;
    }
}
