/*
 * Models a script object as a mutable HashMap from property name to JsValue, following
 * JavaScript's object conversions: always truthy, NaN as a number, "[object Object]" as a string.
 * Properties are read, written and removed by name, compared by content, iterated by key and
 * cloned through getPrototype.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ScriptObject3 implements JsValue, ScriptObject {
    public final HashMap properties = new HashMap();

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final JsValue getFunction(String path) {
        HashMap hashMap = this.properties;
        // Missing names yield JsValue.UNDEFINED rather than null.
        return hashMap.containsKey(path) ? (JsValue) hashMap.get(path) : JsValue.UNDEFINED;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScriptObject3)) {
            return false;
        }
        // Equality and hashCode follow the current map contents, so mutating an object changes its
        // hash while it sits in a hash-based collection.
        return this.properties.equals(((ScriptObject3) object).properties);
    }

    @Override
    public final void putFunction(String path, JsValue value) {
        HashMap hashMap = this.properties;
        // A null value deletes the property, so the map never holds null and hasFunction agrees
        // with getFunction finding a stored value.
        if (value == null) {
            hashMap.remove(path);
        } else {
            hashMap.put(path, value);
        }
    }

    @Override
    public final boolean hasFunction(String path) {
        return this.properties.containsKey(path);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new JsKeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public JsValue call(String path, JsContext context, ArrayList valueHandler) {
        // Only "toString" is answered here, with the brace form from toString rather than
        // asString; every other name goes to ScriptObject.callFunction.
        if ("toString".equals(path)) {
            return new JsString(this.toString());
        }
        return ScriptObject.callFunction(this, new JsString(path), context, valueHandler);
    }

    @Override
    public final JsValue getPrototype() {
        // The copy is always a plain ScriptObject3, even when this is a subclass; nested script
        // objects stay shared, so changes to them show through both.
        ScriptObject3 scriptObject = new ScriptObject3();
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            // script objects are shared, other values are copied
            if (entry.getValue() instanceof ScriptObject) {
                scriptObject.properties.put((String) entry.getKey(), (JsValue) entry.getValue());
                continue;
            }
            scriptObject.properties.put((String) entry.getKey(), ((JsValue) entry.getValue()).getPrototype());
        }
        return scriptObject;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        String key;
        if (!this.properties.isEmpty()) {
            // Entry order follows HashMap iteration and is not fixed.
            for (Object stringBuilder : this.properties.keySet()) {
                key = (String) stringBuilder;
                sb.append(String.format("%s: %s,", new Object[]{key, this.properties.get(key)}));
            }
            // Each entry ends with a comma, so the last comma is the trailing one. A single
            // property a whose value prints as 1 becomes "{a: 1}", and no properties give "{}".
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }
}
